/*
 * Models one order's details as a data class whose every property is a var with a default, so it
 * can be built empty.
 */
package com.bellenor.module_play.model

/**
 * Amounts, counts and times are strings, while status, flags and rate are integers that default to
 * zero.
 */
data class OrderDetailBean(
    var pid: Int = 0,
    var gid: Int = 0,
    var oid: Int = 0,
    var order_sn: String = "",
    var price: String = "",
    var num: String = "",
    var total_amount: String = "",
    var status: Int = 0,
    var receive_time: String = "",
    var complete_time: String = "",
    var is_over: Int = 0,
    var is_qx: Int = 0,
    var over_close_time: String = "",
    var service_rate: Int = 0,
    var service_comment: String = "",
    var comment_time: String = "",
    var add_time: String = "",
    var game_name: String = "",
    var player_nick_name: String = "",
    var game_nick_name: String = "",
    var player_uid: String = "",
    var kf_uid: String = "",
    var uid: String = ""
)
