/*
 * Callback for a tapped row, given its item and position.
 */
package com.bellenor.lib_base.adapter

interface OnItemClickListener<T> {
    fun onItemClick(bean: T, position: Int)
}
