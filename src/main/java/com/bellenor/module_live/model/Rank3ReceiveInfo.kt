/*
 * Four mutable string fields, each defaulting to an empty string.
 */
package com.bellenor.module_live.model

data class Rank3ReceiveInfo(
        var uid: String = "",
        var base64_nick_name: String = "",
        var head_pic: String = "",
        var nick_name: String = ""
)
