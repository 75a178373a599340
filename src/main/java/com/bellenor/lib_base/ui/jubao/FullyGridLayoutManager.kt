package com.bellenor.lib_base.ui.jubao

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * A grid that lays out all its rows, for picture grids inside scrolling pages.
 */
class FullyGridLayoutManager(context: Context, spanCount: Int, orientation: Int, reverseLayout: Boolean) :
    GridLayoutManager(context, spanCount, orientation, reverseLayout) {
    /**
     * It never scrolls by itself; the page around it does.
     */
    override fun canScrollVertically() = false
}
