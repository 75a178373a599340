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

/** The first view under this one showing the text. */
fun View.withText(text: String): View {
    fun find(v: View): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    return find(this).also { assertNotNull("a view showing \"$text\"", it) }!!
}

fun Activity.withText(text: String) = window.decorView.withText(text)

/** Row i of the list, laid out. */
fun RecyclerView.row(i: Int): View {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    return findViewHolderForAdapterPosition(i)?.itemView.also { assertNotNull("row $i", it) }!!
}

fun RecyclerView.text(i: Int, id: Int): String = row(i).findViewById<TextView>(id).text.toString()

fun RecyclerView.click(i: Int, id: Int = View.NO_ID) {
    (if (id == View.NO_ID) row(i) else row(i).findViewById(id)).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Presses the positive button of the dialog on screen. */
fun confirm() {
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
