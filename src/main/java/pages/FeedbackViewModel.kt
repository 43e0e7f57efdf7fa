package pages

import androidx.lifecycle.ViewModel

// The screen keeps no state of its own.
class FeedbackViewModel : ViewModel()
