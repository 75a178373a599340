/*
 * Holds one room search hit together with the owner's profile fields; each field defaults to an
 * empty string.
 */
package com.bellenor.zhoumokaihei.module_home.model

data class SearchRoomBean(
    val rid: String = "",
    val room_number: String = "",
    val room_name: String = "",
    val room_cover: String = "",
    val uid: String = "",
    val head_pic: String = "",
    val special_uid: String = "",
    val nick_name: String = ""
)
