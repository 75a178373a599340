package com.bellenor.lib_base.socket

/**
 * Shared by sender and receiver; both fields default to empty strings.
 */
data class SocketSendGiftUserBean(
    var uid: String = "",//赠送者id 或者  接收人id
    var nick_name: String = "" //赠送者昵称 或者 接收人昵称
)
