/*
 * Robolectric tests for the Signs screen, which loads its list over the network. One test serves
 * two signs from a temporary JSON file through SignsServer on port 8765. The other test starts no
 * server, so the load fails. screen() opens Signs and waits on the status image, which is child 1
 * of the screen layout; child 0 is the RecyclerView. The detail checks show that a sign from the
 * server opens as a web page, not as a static image.
 */
package com.qualarex.signs

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import feed.LoadStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import signsserver.SignsServer
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class SignsScreenTest {
    private val activity = startApp()

    @After
    fun close() = closeApps()

    // Opens Signs and waits until the list has come or the error shows.
    private fun screen(): ViewGroup {
        activity.open(R.id.nav_signs)
        val screen = activity.findViewById<ViewGroup>(R.id.fragment_container).getChildAt(0) as ViewGroup
        val status = screen.getChildAt(1) as ImageView
        // The wait ends on either outcome: the status image is hidden, or it shows
        // ic_connection_error. The null-safe call covers a status image that has no drawable yet.
        waitFor { status.visibility == View.GONE || status.drawable?.let { shadowOf(it).createdFromResId } == R.drawable.ic_connection_error }
        return screen
    }

    @Test
    fun listsTheServersSignsAndOpensOnesPage() {
        val data = Files.createTempFile("photos_words", ".json")
        Files.writeString(data, """[{"id":"1","img_src":"https://app.example/signs/cat.html","img_val":"cat"},
            {"id":"2","img_src":"https://app.example/signs/dog.html","img_val":"dog"}]""")
        val server = SignsServer.start(8765, data)
        // The server is stopped in finally, so the port is freed even if opening the screen
        // throws. The checks below run only on data already received.
        val screen = try { screen() } finally { server.stop(0) }

        val list = screen.getChildAt(0) as RecyclerView
        assertEquals(listOf("cat", "dog"), list.shownTexts())
        assertEquals(View.GONE, screen.getChildAt(1).visibility)

        list.getChildAt(0).performClick()
        val detail = launch(DetailActivity::class.java, shadowOf(activity).nextStartedActivity)
        // The title upper-cases the img_val, as the built-in lists do with their letter.
        assertEquals("${detail.getString(R.string.home_screen_label)} CAT", detail.title)
        val page = detail.findViewById<WebView>(R.id.video_viewer)
        assertEquals("https://app.example/signs/cat.html", shadowOf(page).lastLoadedUrl)
        assertEquals(View.VISIBLE, page.visibility)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.static_image).visibility)

        // Started with only a page address and no extras, it loads that page too.
        val link = launch(DetailActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/signs/dog.html")))
        assertEquals("https://app.example/signs/dog.html", shadowOf(link.findViewById<WebView>(R.id.video_viewer)).lastLoadedUrl)
    }

    @Test
    fun showsTheErrorImageWhenTheServerCantBeReached() {
        val screen = screen()
        // Without a server the adapter stays empty.
        assertEquals(0, (screen.getChildAt(0) as RecyclerView).adapter!!.itemCount)
        val status = screen.getChildAt(1) as ImageView
        assertEquals(View.VISIBLE, status.visibility)
        assertEquals(R.drawable.ic_connection_error, shadowOf(status.drawable).createdFromResId)

        // bindStatus is then called directly to cover the other two states: LOADING shows the
        // loading animation, and null hides the image.
        bindStatus(status, LoadStatus.LOADING)
        assertEquals(View.VISIBLE, status.visibility)
        assertEquals(R.drawable.ic_loading_animation, shadowOf(status.drawable).createdFromResId)
        bindStatus(status, null)
        assertEquals(View.GONE, status.visibility)
    }
}
