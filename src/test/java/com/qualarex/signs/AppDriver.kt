package com.qualarex.signs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.state.AppState
import data.PhotosList
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

private val launched = mutableListOf<ActivityController<out Activity>>()

fun <T : Activity> launch(activity: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(activity, intent).setup().also { launched += it }.get()

// Ends the activities a test launched: AppCompat recreates every live one when the night mode changes.
fun closeApps() {
    launched.forEach { it.close() }
    launched.clear()
}

// Starts the app as its launcher does, with the app's static state as at a fresh start.
fun startApp(): MainActivity {
    AppState.localInput = true
    PhotosList.translateMode = false
    PhotosList.translateText = ""
    return launch(MainActivity::class.java).also { settle() }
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
