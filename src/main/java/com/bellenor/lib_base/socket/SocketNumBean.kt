/*
 * Pairs hid with onilne_num. Neither has a default, so both must be supplied.
 */
package com.bellenor.lib_base.socket

data class SocketNumBean(
    val hid: String,
    val onilne_num: Int
)
