/*
 * Robolectric tests for the web-page screens, the image slider and the night-mode setting. After
 * leaving Settings, activity is reassigned from MainActivity.instance(), so later lookups use the
 * current instance. Teardown resets the process-wide default night mode to follow-system, so one
 * test's setting does not carry into the next.
 */
package com.qualarex.signs

import android.os.Looper
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreferenceCompat
import autoslider.SliderView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PagesTest {
    private var activity = startApp()

    @After
    fun close() {
        closeApps()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /**
     * Opens the menu item. It then checks that the WebView loaded the URL held in the given string
     * resource and that JavaScript is on.
     */
    private fun loads(item: Int, url: Int) {
        activity.open(item)
        val web = activity.findViewById<WebView>(R.id.web_view)
        assertEquals(activity.getString(url), shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
    }

    @Test
    fun websiteLoadsTheHomePage() = loads(R.id.nav_website, R.string.home_page)

    @Test
    fun feedbackLoadsItsPage() = loads(R.id.nav_feedback, R.string.feedback_url)

    @Test
    fun policyLoadsItsPage() = loads(R.id.nav_policy, R.string.policy_url)

    @Test
    fun sliderCyclesThroughTheImagesEverySecond() {
        activity.open(R.id.nav_slider)
        val slider = activity.findViewById<SliderView>(R.id.slider)
        assertEquals(4, slider.adapter!!.count)
        assertEquals(0, slider.currentItem)
        val page = slider.getChildAt(0) as ImageView
        waitFor { page.drawable != null }
        assertNotNull(page.drawable)
        // Each one-second step of the main looper moves the slider forward by one page. After the
        // fourth page the index wraps round to 0.
        for (next in listOf(1, 2, 3, 0)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(next, slider.currentItem)
        }
    }

    @Test
    fun nightModeIsAppliedWhenSettingsIsLeft() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
        // Turns the switch on the Settings screen and then goes Home, because the mode is applied
        // when Settings is left. The activity is fetched again afterwards.
        fun setNightMode(on: Boolean) {
            activity.open(R.id.nav_settings)
            val settings = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as PreferenceFragmentCompat
            settings.findPreference<SwitchPreferenceCompat>("nightModeBool")!!.isChecked = on
            activity.open(R.id.nav_home)
            activity = MainActivity.instance()
        }

        setNightMode(true)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, preferences.getInt("nightMode", 0))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        setNightMode(false)
        // Off is stored as -1, the value of MODE_NIGHT_FOLLOW_SYSTEM, so the default of 0 matches
        // neither case.
        assertEquals(-1, preferences.getInt("nightMode", 0))
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())

        // Leaving again with the switch as it is changes nothing.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        settle()
        activity = MainActivity.instance()
        setNightMode(false)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }
}
