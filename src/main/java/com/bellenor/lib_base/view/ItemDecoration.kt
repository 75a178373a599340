/*
 * Converts the dp sizes to pixels once and reserves them around every item in getItemOffsets.
 * onDraw paints only the bottom strip, unless drawing is switched off.
 */
package com.bellenor.lib_base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing around list items, in dp: dividerWidth left and right, dividerHeight below, drawn in
 * color unless only the offsets are wanted.
 */
class ItemDecoration(context: Context?, color: Int, dividerWidth: Float, dividerHeight: Float) :
    RecyclerView.ItemDecoration() {
    /**
     * Without a context the density is 1, so the sizes are taken as pixels.
     */
    private val density = context?.resources?.displayMetrics?.density ?: 1f
    /**
     * Conversion truncates: 10 dp at density 2.75 gives 27 px, which is split as 13 on each side.
     */
    private val horizontal = (dividerWidth * density).toInt()
    private val vertical = (dividerHeight * density).toInt()
    private val paint = Paint().apply { this.color = color }
    private var onlyOffsets = false

    fun setOnlySetItemOffsetsButNoDraw(onlySetItemOffsetsButNoDraw: Boolean) {
        onlyOffsets = onlySetItemOffsetsButNoDraw
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(horizontal / 2, 0, horizontal / 2, vertical)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (onlyOffsets) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The strip spans the child's width just below it, filling the vertical offset
            // reserved in getItemOffsets.
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(),
                (child.bottom + vertical).toFloat(), paint)
        }
    }
}
