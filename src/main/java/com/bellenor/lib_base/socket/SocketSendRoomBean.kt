package com.bellenor.lib_base.socket

//房间信息
data class SocketSendRoomBean(
    var rid: String = "", //房间id
    var room_name: String = "" //房间名称
)
