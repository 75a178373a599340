/*
 * Holds the details needed to enter a voice room as one mutable data class, which Java
 * serialization can write as a whole.
 */
package com.bellenor.lib_base.model

import java.io.Serializable

/**
 * Every parameter has a default, so the class also gets a no-argument constructor. Flag-like
 * values such as is_online stay strings, while pretty_room_number and is_show_microphone are Ints
 * that default to 0.
 */
data class EnterRoomInfo(
    var agora_app_id: String = "",
    var agora_token: String = "",
    var rid: String = "",
    var room_number: String = "",
    var tid: String = "",
    var cate_id: String = "",
    var is_need_password: String = "",
    var room_name: String = "",
    var room_cover: String = "",
    var room_owner_uid: String = "",
    var room_host_uid: String = "",
    var room_intro: String = "",
    var room_background_id: String = "",
    var is_online: String = "",
    var visitor_num: String = "",
    var room_status: String = "",
    var room_background_image: String = "",
    var is_collect: String = "",
    var room_welcome: String = "",
    var open_box_status: String = "",
    var enter_user_type: String = "",
    var pretty_room_number: Int = 0,
    var is_show_microphone: Int = 0,
    //1 默认开启银箱子 0 关闭
    var open_silver_box_status:String = "1"
) : Serializable
