/*
 * Immutable record of one play-list entry; every property has a default, so it builds with no
 * arguments.
 */
package com.bellenor.module_play.model

/**
 * Amounts, counts and flags are strings; only sound_duration is an Int, defaulting to 0.
 */
data class PlayListBean(
    val pid: String = "",
    val gid: String = "",
    val lid: String = "",
    val price: String = "",
    val cover_image: String = "",
    val sound: String = "",
    val sound_duration: Int = 0,
    val order_duration: String = "",
    val order_count: String = "",
    val order_total_amount: String = "",
    val service_rate: String = "",
    val flag: String = "",
    val is_top: String = "",
    val is_recommend: String = "",
    val is_business: String = "",//是否商家
    val base64_nick_name: String = "",
    val sex: String = "",
    val nick_name: String = ""

)
