package com.bellenor.module_live.model

//用户背包
data class UserPackBean(
    var num: Int = 0,
    var gid: String = "",
    var type: String = "",
    var gift_name: String = "",
    var gift_price: String = "",
    var base_image: String = "",
    var play_image: String = "",
    var checked: Boolean = false,

    var is_public_screen: String = "",
    var is_public_server: String = "",

    var mView: Any,
    var page: Int = 0,
)
