/*
 * Describes one background image by bid, name and URL, with isSlect defaulting false.
 */
package com.bellenor.module_live.model

data class RoomBgBean(
    var bid: String = "",
    var image_name: String = "",
    var image_url: String = "",
    var isSlect: Boolean = false
)
