package com.bellenor.lib_base.model

import com.google.gson.annotations.SerializedName

/**
 * The WeChat Pay parameters of an order.
 */
data class Wxmodel(
    var appid: String = "",
    var partnerid: String = "",
    var prepayid: String = "",
    var noncestr: String = "",
    var timestamp: String = "",
    @SerializedName("package")
    var packageX: String = "",
    var sign: String = ""
)
