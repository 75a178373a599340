package com.bellenor.start

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bellenor.testing.AppTest
import com.bellenor.zhoumokaihei.LunchActivity
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The start program (README): starts the stubs/ server and launches the app's launcher activity under
 * Robolectric, as a device would, then follows every screen the app opens, printing each one and its texts.
 * Not part of the test run (surefire leaves it out); run it with `mvn -q test -Dtest=AppStart`.
 */
class AppStart : AppTest() {
    @Test
    fun start() {
        println("stubs/ API server on ${server.host}")
        var screen: Activity = launch(LunchActivity::class.java)
        settle()
        show(screen)
        while (true) {
            val next = try {
                // This waits up to 5000 ms. An AssertionError means no further screen started,
                // which ends the walk.
                nextStarted(5000)
            } catch (e: AssertionError) {
                break
            }
            screen = open(next)
            settle()
            show(screen)
        }
        println("== no further screen opened")
    }

    private fun show(activity: Activity) {
        println("== screen: ${activity.javaClass.simpleName}")
        texts(activity.window.decorView).forEach { println("   $it") }
    }

    private fun texts(v: View): List<String> = when {
        // Hidden views are skipped along with all their children.
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        // A blank text falls back to the hint, shown in brackets, e.g. "[搜索]".
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() } ?: v.hint?.let { "[$it]" })
        else -> emptyList()
    }
}
