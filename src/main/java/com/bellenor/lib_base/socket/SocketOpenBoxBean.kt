/*
 * Pairs a code with a SocketOpenBean payload, which defaults to an empty SocketOpenBean.
 */
package com.bellenor.lib_base.socket

data class SocketOpenBoxBean(
    val code: Int,
    val data: SocketOpenBean = SocketOpenBean()
)
