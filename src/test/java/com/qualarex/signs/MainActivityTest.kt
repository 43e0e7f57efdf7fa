/*
 * Robolectric tests for MainActivity's navigation and for the input panel that sits outside the
 * fragment container. The field and panel are looked up once, and screen() reads whichever
 * fragment fills the container at the time. enter() sends a single key-down Enter to the field and
 * then calls settle() before anything is checked. The tests cover which screen shows the panel,
 * the space, delete and clear keys, and both things Enter does: translating on the website screen
 * or, with the search switch on, starting a web search.
 */
package com.qualarex.signs

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import com.qualarex.signs.ui.feedback.FeedbackFragment
import com.qualarex.signs.ui.home.HomeFragment
import com.qualarex.signs.ui.numbers.NumbersFragment
import com.qualarex.signs.ui.policy.PolicyFragment
import com.qualarex.signs.ui.settings.SettingsFragment
import com.qualarex.signs.ui.signs.SignsFragment
import com.qualarex.signs.ui.slider.SliderFragment
import com.qualarex.signs.ui.website.WebFragment
import com.qualarex.signs.ui.words.WordsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = startApp()

    @After
    fun close() = closeApps()
    /**
     * Property initializers run in declaration order, so activity has already been started when
     * these lookups run.
     */
    private val input = activity.findViewById<EditText>(R.id.input_text)
    private val panel = activity.findViewById<View>(R.id.input_panel)

    private fun screen() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)

    private fun enter() {
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        settle()
    }

    @Test
    fun opensOnHomeAndReachesEveryScreenWithThePanelOnWordsAlone() {
        assertTrue(screen() is HomeFragment)
        assertEquals(View.GONE, panel.visibility)
        // Home comes last, so the loop also checks returning to the first screen. The panel must
        // be visible on WordsFragment and hidden on every other screen.
        val screens = listOf(
            R.id.nav_numbers to NumbersFragment::class, R.id.nav_words to WordsFragment::class,
            R.id.nav_signs to SignsFragment::class, R.id.nav_slider to SliderFragment::class,
            R.id.nav_website to WebFragment::class, R.id.nav_feedback to FeedbackFragment::class,
            R.id.nav_policy to PolicyFragment::class, R.id.nav_settings to SettingsFragment::class,
            R.id.nav_home to HomeFragment::class
        )
        for ((item, fragment) in screens) {
            activity.open(item)
            assertTrue(fragment.isInstance(screen()))
            assertEquals(fragment == WordsFragment::class, panel.visibility == View.VISIBLE)
        }
    }

    @Test
    fun panelKeysAddSpaceDeleteAndClear() {
        activity.open(R.id.nav_words)
        input.setText("hello")
        activity.findViewById<View>(R.id.key_space).performClick()
        assertEquals("hello ", input.text.toString())
        activity.findViewById<View>(R.id.key_delete).performClick()
        // The two deletes remove the trailing space and then the o, which leaves hell.
        activity.findViewById<View>(R.id.key_delete).performClick()
        assertEquals("hell", input.text.toString())
        activity.findViewById<View>(R.id.key_clear).performClick()
        assertEquals("", input.text.toString())
        // Delete and clear leave an empty field as it is.
        activity.findViewById<View>(R.id.key_delete).performClick()
        activity.findViewById<View>(R.id.key_clear).performClick()
        assertEquals("", input.text.toString())
        input.setText("again")
        assertEquals("again", input.text.toString())
    }

    @Test
    fun enterTranslatesOnTheWebsiteScreenOnce() {
        activity.open(R.id.nav_words)
        // Enter on an empty field leaves Words in place.
        enter()
        assertTrue(screen() is WordsFragment)

        input.setText("hi")
        enter()
        assertTrue(screen() is WebFragment)
        // Once the text is sent, the field is emptied and the web view loads the translate address
        // with hi as its query value.
        assertEquals("", input.text.toString())
        val web = activity.findViewById<WebView>(R.id.web_view)
        assertEquals("https://app.example/signs/translator/?translate=hi", shadowOf(web).lastLoadedUrl)

        // Translate mode ended when the page resumed: the next visit loads the home page.
        activity.open(R.id.nav_website)
        assertEquals(activity.getString(R.string.home_page), shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun enterWithTheSwitchCheckedSearchesTheWeb() {
        activity.open(R.id.nav_words)
        activity.findViewById<CompoundButton>(R.id.web_search_switch).performClick()
        assertEquals(activity.getString(R.string.hint_web_search), input.hint.toString())
        val started = shadowOf(activity)

        enter()
        // With the switch on and the field empty, Enter starts nothing.
        assertNull(started.nextStartedActivity)

        input.setText("cat")
        enter()
        val intent = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://app.example/search/?q=cat", intent.dataString)
        assertEquals("", input.text.toString())
        // Unlike translate, a search keeps the user on Words.
        assertTrue(screen() is WordsFragment)

        // With no app to open it, the failure is logged and the app goes on.
        shadowOf(activity.application).checkActivities(true)
        input.setText("dog")
        enter()
        // Only the tag and the bracketed prefix of the log line are checked, not the rest of the
        // message.
        assertTrue(ShadowLog.getLogsForTag("MainActivity").any { it.msg.startsWith("[MA-349]") })
    }
}
