/*
 * Checks the small app.ui wrappers under Robolectric, which supplies a real View and its click
 * handling.
 */
package app

import android.view.View
import app.databinding.HeaderBinding
import app.ui.FalseSupplier
import app.ui.HeaderViewHolder
import app.ui.KeyWrapper
import app.ui.MainClickListener
import app.ui.PhotoDiffCallback
import com.qualarex.signs.SignsPhotos
import com.qualarex.signs.network.SignsPhoto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WrappersTest {
    @Test
    fun falseSupplierYieldsFalseAndKeyWrappersCompareByProducer() {
        // Both FalseSupplier constants return false. KeyWrapper equality and hash follow the
        // wrapped supplier, so two NONE wrappers match and NONE against DEFAULT does not.
        assertEquals(false, FalseSupplier.NONE.invoke())
        assertEquals(false, FalseSupplier.DEFAULT.invoke())
        assertEquals(KeyWrapper(FalseSupplier.NONE), KeyWrapper(FalseSupplier.NONE))
        assertEquals(KeyWrapper(FalseSupplier.NONE).hashCode(), KeyWrapper(FalseSupplier.NONE).hashCode())
        assertNotEquals(KeyWrapper(FalseSupplier.NONE), KeyWrapper(FalseSupplier.DEFAULT))
    }

    @Test
    fun diffCallbackComparesBothKindsOfSignAndHoldersKeepTheirViews() {
        val server = PhotoDiffCallback(0)
        // Mode 0 compares server signs: the same id is the same item despite another page and
        // letter, but a changed letter alone makes the contents differ.
        assertTrue(server.areItemsTheSame(SignsPhoto("1", "a.html", "a"), SignsPhoto("1", "b.html", "b")))
        assertFalse(server.areContentsTheSame(SignsPhoto("1", "a.html", "a"), SignsPhoto("1", "a.html", "b")))
        val own = PhotoDiffCallback(1)
        // Mode 1 compares own signs differently: different ids are different items, yet matching
        // letters are equal contents even with different drawable ids.
        assertFalse(own.areItemsTheSame(SignsPhotos("1", 1, "a"), SignsPhotos("2", 1, "a")))
        assertTrue(own.areContentsTheSame(SignsPhotos("1", 1, "a"), SignsPhotos("2", 2, "a")))

        val view = View(RuntimeEnvironment.getApplication())
        assertSame(view, HeaderViewHolder(HeaderBinding(view)).itemView)
        view.setOnClickListener(MainClickListener())
        // performClick returns true only when a click listener was called, so this shows
        // MainClickListener was attached and ran without throwing.
        assertTrue(view.performClick())
    }
}
