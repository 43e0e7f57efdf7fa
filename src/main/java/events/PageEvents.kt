package events

import android.view.View
import com.qualarex.signs.MainActivity
import com.qualarex.signs.R

object PageEvents {
    /**
     * Words is the one screen that shows the input panel.
     */
    fun onWordsResumed() {
        MainActivity.instance().findViewById<View>(R.id.input_panel).visibility = View.VISIBLE
    }
}
