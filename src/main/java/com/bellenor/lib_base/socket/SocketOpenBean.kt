/*
 * Combines a gift_list and a user_info. Both default to an empty list and a blank user.
 */
package com.bellenor.lib_base.socket

import java.util.ArrayList

data class SocketOpenBean(
    val gift_list: ArrayList<SocketGiftList> = ArrayList(),
    val user_info: SocketGiftUserBean = SocketGiftUserBean()
)
