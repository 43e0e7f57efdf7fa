/*
 * Robolectric tests for the letter, digit and word lists and for the detail screen that a tapped
 * row opens. Each test starts from a fresh activity. Where needed it switches screens through the
 * navigation menu. It then checks the RecyclerView that screen() and list() take from the first
 * child of the fragment container. The tap test follows the started intent into DetailActivity.
 */
package com.qualarex.signs

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ListScreensTest {
    private val activity = startApp()

    @After
    fun close() = closeApps()

    // The screen's list binding: the list, then the status image.
    private fun screen() = activity.findViewById<ViewGroup>(R.id.fragment_container).getChildAt(0) as ViewGroup

    private fun list() = screen().getChildAt(0) as RecyclerView

    /**
     * Checks the row count and the first two row texts. It also checks that the first row's image
     * came from the expected drawable and is described by the first row's text: for Home that is
     * 26, a, b and sign_a.
     */
    private fun shows(count: Int, first: String, second: String, picture: Int) {
        val list = list()
        assertEquals(count, list.adapter!!.itemCount)
        val texts = list.shownTexts()
        assertEquals(listOf(first, second), texts.take(2))
        val image = (list.getChildAt(0) as ViewGroup).getChildAt(0) as ImageView
        waitFor { shadowOf(image.drawable).createdFromResId == picture }
        assertEquals(picture, shadowOf(image.drawable).createdFromResId)
        assertEquals(first, image.contentDescription)
    }

    @Test
    fun homeListsTheAlphabet() {
        shows(26, "a", "b", R.drawable.sign_a)
        // Child 1 is the status image, and GONE means that no load status is shown over the list.
        assertEquals(View.GONE, screen().getChildAt(1).visibility)
    }

    @Test
    fun numbersListsTheDigits() {
        activity.open(R.id.nav_numbers)
        shows(10, "0", "1", R.drawable.sign_0)
    }

    @Test
    fun wordsListsTheWords() {
        activity.open(R.id.nav_words)
        shows(4, "hello", "thanks", R.drawable.sign_hello)
    }

    @Test
    fun tappingASignOpensItsDetailWithTheStaticImageAndTheButtonNamesIt() {
        list().getChildAt(1).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("b", intent.getStringExtra("letter"))
        // The extras the row sends are exactly what DetailActivity needs: the lower-case name and
        // the drawable id.
        assertEquals(R.drawable.sign_b, intent.getIntExtra("IMG", 0))

        val detail = launch(DetailActivity::class.java, intent)
        assertEquals("${detail.getString(R.string.home_screen_label)} B", detail.title)
        val image = detail.findViewById<ImageView>(R.id.static_image)
        assertEquals(View.VISIBLE, image.visibility)
        assertEquals(R.drawable.sign_b, shadowOf(image.drawable).createdFromResId)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.video_viewer).visibility)

        detail.findViewById<View>(R.id.fab_spark).performClick()
        assertEquals(detail.getString(R.string.fab_click_text, "b"), ShadowToast.getTextOfLatestToast())
    }
}
