/*
 * Stores itself in a static slot that other classes read through instance(), wires the input
 * panel's keys, switch and panel click in onCreate, and shows Home only on a fresh start. Menu
 * items are looked up in a map of fragment factories, so each selection builds a new screen that
 * replaces the last. onScreenResumed and onPageResumed hide the panel as screens resume.
 * handleEnter passes typed text to the Website screen through PhotosList's translate fields, which
 * it sets before that screen is shown.
 */
package com.qualarex.signs

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ui.EditTextClickListener
import app.ui.MainClickListener
import app.ui.SearchKeyListener
import app.ui.ToggleCheckListener
import com.qualarex.signs.ui.feedback.FeedbackFragment
import com.qualarex.signs.ui.home.HomeFragment
import com.qualarex.signs.ui.numbers.NumbersFragment
import com.qualarex.signs.ui.policy.PolicyFragment
import com.qualarex.signs.ui.settings.SettingsFragment
import com.qualarex.signs.ui.signs.SignsFragment
import com.qualarex.signs.ui.slider.SliderFragment
import com.qualarex.signs.ui.website.WebFragment
import com.qualarex.signs.ui.words.WordsFragment
import data.PhotosList

// Hosts every screen in one container, opened from the options menu, and the input panel below it
class MainActivity : AppCompatActivity() {

    companion object {
        /**
         * Each onCreate overwrites it, so it names the most recent MainActivity; reading it before
         * the first onCreate throws UninitializedPropertyAccessException.
         */
        private lateinit var running: MainActivity

        /**
         * The running MainActivity; set in onCreate, before any screen resumes.
         */
        @JvmStatic
        fun instance(): MainActivity = running

        @JvmField
        val logger = Logger("MainActivity")
    }

    class Logger(private val tag: String) {
        /**
         * Logs at error level under the tag with the detail on the line after the message;
         * error("Load failed", "trace") writes "Load failed\ntrace".
         */
        fun error(message: String, detail: String) {
            Log.e(tag, "$message\n$detail")
        }
    }

    /**
     * Maps a menu item id to a constructor reference, so every lookup yields a new fragment; an id
     * missing here falls through to the default menu handling.
     */
    private val screens = mapOf<Int, () -> Fragment>(
        R.id.nav_home to ::HomeFragment,
        R.id.nav_numbers to ::NumbersFragment,
        R.id.nav_words to ::WordsFragment,
        R.id.nav_signs to ::SignsFragment,
        R.id.nav_slider to ::SliderFragment,
        R.id.nav_website to ::WebFragment,
        R.id.nav_feedback to ::FeedbackFragment,
        R.id.nav_policy to ::PolicyFragment,
        R.id.nav_settings to ::SettingsFragment
    )

    private lateinit var input: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first, so code that calls instance() while the content is built or the first screen
        // starts finds this activity.
        running = this
        setContentView(R.layout.activity_main)

        input = findViewById(R.id.input_text)
        input.setOnKeyListener(SearchKeyListener(this, input))
        // One listener class serves the space, clear and delete keys, told apart by the number it
        // is given.
        findViewById<View>(R.id.key_space).setOnClickListener(EditTextClickListener(input, 0))
        findViewById<View>(R.id.key_clear).setOnClickListener(EditTextClickListener(input, 1))
        findViewById<View>(R.id.key_delete).setOnClickListener(EditTextClickListener(input, 2))
        findViewById<CompoundButton>(R.id.web_search_switch).setOnCheckedChangeListener(ToggleCheckListener())
        findViewById<View>(R.id.input_panel).setOnClickListener(MainClickListener())

        // On recreation the fragment manager restores the screen that was showing, and adding Home
        // again would replace it.
        if (savedInstanceState == null) showScreen(R.id.nav_home)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.navigation, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId !in screens) return super.onOptionsItemSelected(item)
        showScreen(item.itemId)
        return true
    }

    /**
     * getValue throws for an id not in screens, which onOptionsItemSelected checks first. The
     * commit runs later on the main thread, so the new fragment starts after this returns.
     */
    private fun showScreen(itemId: Int) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, screens.getValue(itemId)()).commit()
    }

    // Enter with local input on: the text is translated on the Website screen.
    fun handleEnter() {
        val text = input.text.toString()
        // Empty input leaves the translate fields, the field and the screen unchanged.
        if (text.isEmpty()) return
        // Both fields are set before the screen switch, since the Website fragment reads them when
        // it starts; typing "hello" and pressing Enter sets translateText to "hello", clears the
        // field and opens Website.
        PhotosList.translateText = text
        PhotosList.translateMode = true
        input.setText("")
        showScreen(R.id.nav_website)
    }

    // Every screen but Words hides the input panel.
    fun onScreenResumed() {
        // The Words screen sets it back to VISIBLE through PageEvents.onWordsResumed.
        findViewById<View>(R.id.input_panel).visibility = View.GONE
    }

    // The page screens also end translate mode, so the next Website visit loads home_page.
    fun onPageResumed() {
        onScreenResumed()
        PhotosList.translateMode = false
    }
}
