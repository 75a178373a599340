/*
 * Pairs a code with a McListBean payload built by default with McListBean().
 */
package com.bellenor.lib_base.socket

import com.bellenor.lib_base.model.McListBean

data class SocketMicBean(
    val code: Int,
    val data: McListBean = McListBean()
)
