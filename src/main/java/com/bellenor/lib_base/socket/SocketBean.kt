/*
 * Pairs a numeric code with an untyped payload of any kind.
 */
package com.bellenor.lib_base.socket

data class SocketBean(
    val code: Int,
    val data: Any

)
