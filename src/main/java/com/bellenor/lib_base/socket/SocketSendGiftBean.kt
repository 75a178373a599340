/*
 * Holds one gift event's display data as strings, with sender and receiver user beans and a
 * two-slot position array starting at zeros.
 */
package com.bellenor.lib_base.socket

/**
 * Every field has a default, so the class can be built with no arguments.
 */
data class SocketSendGiftBean(
    var gift_name: String = "",
    var gift_type: String = "",
    var num: String = "",
    var base_image: String = "",
    var play_image: String = "",
    //赠送者信息 送礼相对应的
    val send_user_info: SocketSendGiftUserBean = SocketSendGiftUserBean(),

    //接收人信息 送礼相对应的
    val recived_user_info:SocketSendGiftUserBean = SocketSendGiftUserBean(),

    //记录需要显示的位置
    var location: IntArray = IntArray(2)
)
