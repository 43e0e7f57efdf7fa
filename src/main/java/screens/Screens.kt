package screens

import com.qualarex.signs.MainActivity

/**
 * Called by the list screens (Home, Numbers, Signs) when they resume.
 */
fun onListScreenResumed() {
    MainActivity.instance().onScreenResumed()
}
