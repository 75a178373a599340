/*
 * Pairs a code with a list of SocketSendGiftBean, which is empty by default.
 */
package com.bellenor.lib_base.socket

import java.util.ArrayList

data class SocketSendBean(
    val code: Int,
    val data: ArrayList<SocketSendGiftBean> = ArrayList()
)
