/*
 * Holds five string fields. All default to empty, so a no-argument constructor exists.
 */
package com.bellenor.lib_base.socket

data class SocketGiftList(
    var gift_name: String="",
    var gift_price: String="",
    var base_image: String="",
    var open_num: String="",
    var type_name: String=""
)
