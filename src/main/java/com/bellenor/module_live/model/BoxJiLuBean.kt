/*
 * Holds gid, num, add_time and three gift fields as strings, all defaulting to empty.
 */
package com.bellenor.module_live.model

data class BoxJiLuBean(
    var gid: String = "",
    var num: String = "",
    var add_time: String = "",
    var gift_name: String = "",
    var base_image: String = "",
    var gift_price: String = "",
)
