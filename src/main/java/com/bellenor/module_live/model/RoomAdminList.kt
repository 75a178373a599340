/*
 * Holds admin and visitor lists of RoomUserSub, each defaulting to an empty list.
 */
package com.bellenor.module_live.model

data class RoomAdminList (
    var room_admin_list:List<RoomUserSub> = ArrayList(),
    var room_visitor_list:List<RoomUserSub> = ArrayList()
)
