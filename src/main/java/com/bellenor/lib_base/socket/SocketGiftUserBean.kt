/*
 * Holds a user's uid and nick_name, both defaulting to empty strings.
 */
package com.bellenor.lib_base.socket

data class SocketGiftUserBean(
    var uid: String="",
    var nick_name: String=""
)
