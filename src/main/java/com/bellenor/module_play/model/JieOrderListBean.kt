/*
 * Holds one order record: ids, amounts and status beside the names and pictures of its user and
 * its player.
 */
package com.bellenor.module_play.model

/**
 * Every field defaults to zero or an empty string, so an instance can be built with no arguments.
 */
data class JieOrderListBean(
    var oid: Int = 0,
    var gid : Int = 0,
    var pid: Int = 0,
    var uid: Int = 0,
    var player_uid: Int = 0,
    var order_sn: String = "",
    var price: String = "",
    var num : Int = 0,
    var total_amount: String = "",
    var status: String = "",
    var add_time: String = "",
    var game_name: String = "",
    var player_nick_name: String = "",
    var player_head_pic: String = "",
    var player_cover_image: String = "",
    var is_over : Int = 0,
    var user_nick_name: String = "",
    var user_head_pic: String = "",
    var user_cover_image: String = ""
)
