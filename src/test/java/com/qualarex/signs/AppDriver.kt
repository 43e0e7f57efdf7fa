package com.qualarex.signs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.state.AppState
import data.PhotosList
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Starts the app as its launcher does, with the app's static state as at a fresh start.
fun startApp(): MainActivity {
    AppState.localInput = true
    PhotosList.translateMode = false
    PhotosList.translateText = ""
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }
}

// Opens a screen from the options menu, as a user does.
fun MainActivity.open(itemId: Int) {
    shadowOf(this).clickMenuItem(itemId)
    settle()
}

// Runs the main looper while background work (network, image loads) finishes and posts back.
fun settle(rounds: Int = 10) {
    repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}

// Runs the main looper, without moving its clock, until the condition holds or ten seconds pass.
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

fun View.shownTexts(): List<String> = when {
    !isShown -> emptyList()
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() }
    this is TextView && text.isNotEmpty() -> listOf(text.toString())
    else -> emptyList()
}
