/*
 * Pairs two RoomUserSub lists with a search flag and a position; every field defaults to empty,
 * false or zero.
 */
package com.bellenor.module_live.model

data class RoomUserList(
    var showSearch: Boolean = false,
    var position: Int = 0,
    var micro_user_list: MutableList<RoomUserSub> = mutableListOf<RoomUserSub>(),
    var unmicro_user_list: MutableList<RoomUserSub> =  mutableListOf<RoomUserSub>(),
)
