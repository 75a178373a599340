/*
 * Generic response envelope holding a numeric code, message text and a payload of type T.
 */
package com.bellenor.lib_base.http

data class ResponseData<out T>(
    val code: Int,
    var msg: String,
    val data: T
)
