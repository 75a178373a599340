/*
 * Pairs a pid with a price and game name, all defaulted.
 */
package com.bellenor.module_play.model

data class PlaceOrderPlayGameListBean(
    val pid: Int = 0,
    val price: String = "",
    val game_name: String = ""
)
