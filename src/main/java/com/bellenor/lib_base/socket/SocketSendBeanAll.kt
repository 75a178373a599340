/*
 * Pairs a code with a SocketSendBeanAllSub payload built with its no-argument constructor.
 */
package com.bellenor.lib_base.socket

data class SocketSendBeanAll(
    val code: Int,
    val data: SocketSendBeanAllSub = SocketSendBeanAllSub()
)
