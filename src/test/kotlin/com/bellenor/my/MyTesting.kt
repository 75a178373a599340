package com.bellenor.my

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertNotNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

// Small helpers of the my-pages and wallet tests.

fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

/** The first view under this one showing the text, if any. */
fun View.findText(text: String): View? = when {
    // The text is compared as a String, since a TextView may hold a spanned CharSequence.
    this is TextView && this.text.toString() == text -> this
    // Depth first, in child order, so the first match in layout order wins.
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
    else -> null
}

/**
 * The message names the text, so a missing view fails with more than a null error.
 */
fun Activity.withText(text: String): View = window.decorView.findText(text).also { assertNotNull("a view showing \"$text\"", it) }!!

fun Activity.shows(text: String) = window.decorView.findText(text) != null

/** Row i of the list, laid out. */
fun RecyclerView.row(i: Int): View {
    // A holder exists only for a laid-out row, so scroll there and let layout run before looking
    // it up.
    scrollToPosition(i)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    return findViewHolderForAdapterPosition(i)?.itemView.also { assertNotNull("row $i", it) }!!
}

fun RecyclerView.text(i: Int, id: Int): String = row(i).findViewById<TextView>(id).text.toString()

fun RecyclerView.click(i: Int, id: Int = View.NO_ID) {
    (if (id == View.NO_ID) row(i) else row(i).findViewById(id)).performClick()
    // Runs the work the click posted before the test reads the result.
    shadowOf(Looper.getMainLooper()).idle()
}

/** Presses the positive button of the dialog on screen. */
fun confirm() {
    // Fails if no dialog has been shown.
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
