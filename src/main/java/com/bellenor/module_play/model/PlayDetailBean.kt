/*
 * Holds a detail record whose prices, counts, durations and flags are all strings, and nests a
 * GameInfoBean.
 */
package com.bellenor.module_play.model

/**
 * Every field but game_info is a read-only string that defaults to empty; game_info is a var, so
 * it can be replaced after construction, and each instance gets its own new GameInfoBean by
 * default.
 */
data class PlayDetailBean(
    val gid: String = "",
    val uid: String = "",
    val lid: String = "",
    val price: String = "",
    val cover_image: String = "",
    val skill_image: String = "",
    val sound: String = "",
    val sound_duration: String = "",
    val order_duration: String = "",
    val order_count: String = "",
    val order_total_amount: String = "",
    val service_rate: String = "",
    val flag: String = "",
    val is_top: String = "",
    val is_recommend: String = "",
    val is_business: String = "",
    val introduction: String = "",
    val base64_nick_name: String = "",
    val sex: String = "",
    val head_pic: String = "",
    val nick_name: String = "",
    var game_info: GameInfoBean = GameInfoBean(),
)
