/*
 * Carries receiver identity fields as strings, each defaulting to an empty string.
 */
package com.bellenor.module_live.model

data class Rank4ReceiveInfo (
    var uid:String  = "",
    var base64_nick_name:String  = "",
    var head_pic:String  = "",
    var nick_name:String  = ""
)
