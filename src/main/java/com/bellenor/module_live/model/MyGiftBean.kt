/*
 * Groups a user's gift data: two lists of GiftsBean plus one of UserPackBean, alongside string
 * totals.
 */
package com.bellenor.module_live.model

/**
 * Each instance gets its own new empty lists by default, but copy() shares the same list objects.
 */
data class MyGiftBean(
        var integral: String="",
        var user_pack_gift_total_price: String="",
        var nobility_gift_list: MutableList<GiftsBean> = mutableListOf(),
        var gift_list: MutableList<GiftsBean> = mutableListOf(),
        var user_pack_gift_list: MutableList<UserPackBean> = mutableListOf()
)
