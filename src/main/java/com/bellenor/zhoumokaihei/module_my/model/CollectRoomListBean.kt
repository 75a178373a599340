/*
 * Describes one collected room: its record id, user and room ids, add and update times, owner uid,
 * room number, name, cover and hot value. Every field defaults to zero or an empty string.
 */
package com.bellenor.zhoumokaihei.module_my.model

data class CollectRoomListBean(
    /**
     * id : 69
     * uid : 6951
     * rid : 79
     * add_time : 1634279601
     * update_time : 1634279601
     * room_owner_uid : 6951
     * room_number : 8884791
     * room_name : 啊
     * room_cover :
     */

    var id: Int = 0,
    var uid: Int = 0,
    var rid: Int = 0,
    var add_time: Int = 0,
    var update_time: Int = 0,
    var room_owner_uid: Int = 0,
    var room_number: Int = 0,
    var room_name: String = "",
    var room_cover: String = "",
    var hot_value: Int = 0
)
