/*
 * Pairs a display name with an integer id, defaulting to empty and zero.
 */
package com.bellenor.module_live.model

data class DialogBean(
    var name: String = "",
    var id: Int = 0
)
