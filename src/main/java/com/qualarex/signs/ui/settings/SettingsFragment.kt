/*
 * Hosts the root_preferences screen. On pause, it aligns the stored nightMode int with the
 * nightModeBool switch: true maps to MODE_NIGHT_YES and false to MODE_NIGHT_FOLLOW_SYSTEM, and the
 * mode is written and applied only on a mismatch.
 */
package com.qualarex.signs.ui.settings

import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import com.qualarex.signs.MainActivity
import com.qualarex.signs.R

class SettingsFragment : PreferenceFragmentCompat() {

    /**
     * Assigned only in onPause, so reading it before the first pause throws.
     */
    lateinit var sharedPreferences: SharedPreferences

    // Applies the night mode chosen on this screen when leaving it.
    override fun onPause() {

        val ctx = requireContext()
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ctx)

        val dayNightModeBool = sharedPreferences.getBoolean("nightModeBool", false)

        // A stored nightMode of MODE_NIGHT_FOLLOW_SYSTEM pairs with the switch off; each
        // branch acts only on a mismatch, so repeated pauses change nothing.
        if (dayNightModeBool) {
            // Example: the switch is on and nightMode is missing or FOLLOW_SYSTEM, so
            // MODE_NIGHT_YES is stored and applied. Any other stored value, such as MODE_NIGHT_NO,
            // is left unchanged.
            if (sharedPreferences.getInt("nightMode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
                // commit writes synchronously, so the value is saved before the night mode is
                // applied.
                sharedPreferences.edit().putInt("nightMode", AppCompatDelegate.MODE_NIGHT_YES).commit();
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
        } else {
            if (sharedPreferences.getInt("nightMode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) != AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
                sharedPreferences.edit().putInt("nightMode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM).commit();
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
        }

        super.onPause()
    }

    override fun onResume() {
        // Runs on every return to this screen.
        MainActivity.instance().onScreenResumed()
        super.onResume()
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.root_preferences, rootKey)
    }

}
