package com.bellenor.lib_base.socket

//房间信息和礼物信息
data class SocketSendBeanAllSub(
    val room_info: SocketSendRoomBean = SocketSendRoomBean(),
    val gift_list: ArrayList<SocketSendGiftBean> = ArrayList()
)
