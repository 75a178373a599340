/*
 * Carries pid, price and game name, plus nick_name and head_pic, all defaulted.
 */
package com.bellenor.module_play.model

data class PlaceOrderPlayInfoBean(
    val pid: Int = 0,
    val price: String = "",
    val game_name: String = "",
    val nick_name: String = "",
    val head_pic: String = ""
)
