package app

import A3.C_2
import a3.A_2
import a3.F_2
import a3.Q_2
import android.view.View
import app.databinding.HeaderBinding
import app.ui.FalseSupplier
import app.ui.HeaderViewHolder
import app.ui.KeyWrapper
import app.ui.MainClickListener
import app.ui.PhotoDiffCallback
import com.qualarex.signs.SignsPhotos
import com.qualarex.signs.network.SignsPhoto
import d3.B_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import z3.c

@RunWith(RobolectricTestRunner::class)
class WrappersTest {
    @Test
    fun falseSupplierYieldsFalseAndKeyWrappersCompareByProducer() {
        assertEquals(false, FalseSupplier.NONE.invoke())
        assertEquals(false, FalseSupplier.DEFAULT.invoke())
        assertEquals(KeyWrapper(FalseSupplier.NONE), KeyWrapper(FalseSupplier.NONE))
        assertEquals(KeyWrapper(FalseSupplier.NONE).hashCode(), KeyWrapper(FalseSupplier.NONE).hashCode())
        assertNotEquals(KeyWrapper(FalseSupplier.NONE), KeyWrapper(FalseSupplier.DEFAULT))
    }

    @Test
    fun packageFragmentPrintsItselfAndVisits() {
        val module = A_2("<signs>")
        val fragment = object : B_2(module, c("com.qualarex.signs")) {}
        assertEquals("package com.qualarex.signs of <signs>", fragment.toString())
        assertEquals("signs", fragment.name)
        assertSame(module, fragment.p_4())
        assertSame(Q_2.a, fragment.f())
        val visitor = object : C_2 {
            override fun Y(fragment: F_2, data: Any?) = listOf(fragment, data)
        }
        assertEquals(listOf(fragment, "data"), fragment.A0(visitor, "data"))
    }

    @Test
    fun diffCallbackComparesBothKindsOfSignAndHoldersKeepTheirViews() {
        val server = PhotoDiffCallback(0)
        assertTrue(server.areItemsTheSame(SignsPhoto("1", "a.html", "a"), SignsPhoto("1", "b.html", "b")))
        assertFalse(server.areContentsTheSame(SignsPhoto("1", "a.html", "a"), SignsPhoto("1", "a.html", "b")))
        val own = PhotoDiffCallback(1)
        assertFalse(own.areItemsTheSame(SignsPhotos("1", 1, "a"), SignsPhotos("2", 1, "a")))
        assertTrue(own.areContentsTheSame(SignsPhotos("1", 1, "a"), SignsPhotos("2", 2, "a")))

        val view = View(RuntimeEnvironment.getApplication())
        assertSame(view, HeaderViewHolder(HeaderBinding(view)).itemView)
        view.setOnClickListener(MainClickListener())
        assertTrue(view.performClick())
    }
}
