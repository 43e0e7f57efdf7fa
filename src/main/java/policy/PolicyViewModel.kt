package policy

import androidx.lifecycle.ViewModel

// The screen keeps no state of its own.
class PolicyViewModel : ViewModel()
