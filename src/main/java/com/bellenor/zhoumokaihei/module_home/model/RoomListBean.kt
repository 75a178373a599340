/*
 * Holds one room entry as mutable text fields; flags and counts such as is_hot and visitor_num
 * stay strings, so callers must parse them.
 */
package com.bellenor.zhoumokaihei.module_home.model

/**
 * Every field defaults to an empty string, allowing a no-argument constructor.
 */
data class RoomListBean(
    var rid: String = "",
    var room_number: String = "",
    var tid: String = "",
    var cate_id: String = "",
    var room_name: String = "",
    var room_cover: String = "",
    var is_need_password: String = "",
    var is_hot: String = "",
    var hot_value: String = "",
    var is_online: String = "",
    var visitor_num: String = "",
    var room_status: String = "",
    var is_top: String = "",
    var base64_nick_name: String = "",
    var sex: String = "",
    var nick_name: String = "",
    var category_name: String = "",
    var room_owner_uid: String = "",
    var pretty_room_number: String = ""
)
