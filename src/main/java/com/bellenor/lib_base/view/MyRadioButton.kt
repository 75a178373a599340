package com.bellenor.lib_base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A marker over a gift cell: selected while the cell's item is checked (drawn by its background).
 */
class MyRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    fun doChecked(checked: Boolean) {
        // Only isSelected changes. The background's state drawable shows the checked look.
        isSelected = checked
    }
}
