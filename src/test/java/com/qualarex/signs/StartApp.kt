package com.qualarex.signs

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import signsserver.SignsServer
import java.io.File
import java.nio.file.Path

/**
 * The start command (see README): the host's part only. Starts the signs stub server, launches
 * MainActivity, opens the screen named by -Dscreen (Home if none) from the menu, saves a screenshot
 * to target/screenshots/SCREEN.png and prints the texts the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = SignsServer.start(8765, Path.of("stubs/signsserver/photos_words.json"))
        try {
            val activity = startApp()
            val screen = System.getProperty("screen", "Home")
            activity.open(activity.resources.getIdentifier("nav_" + screen.lowercase(), "id", activity.packageName))
            settle(40)
            val root = activity.window.decorView.rootView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val out = File("target/screenshots/$screen.png").apply { parentFile!!.mkdirs() }
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screen: $screen\nscreenshot: ${out.absolutePath}")
            root.shownTexts().forEach { println("text: $it") }
        } finally {
            server.stop(0)
        }
    }
}
