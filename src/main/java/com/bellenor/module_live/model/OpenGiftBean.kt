package com.bellenor.module_live.model

/*
* 盲盒赠送礼物列表
* */
data class OpenGiftBean(
    var gid: String = "",//礼物id
    var gift_name: String = "",//礼物名称
    var gift_price: String = "",//礼物单价
    var base_image: String = "",//基础图地址
    var play_image: String = "",//礼物动画地址
    var gift_type: String = "",//3:动态礼物
    var open_num: String = "",//礼物数量
    var is_public_screen: String = "",// 是否全公屏[0：否1：是]
    var is_public_server: String = "",//是否全服[0：否1：是]
    var box_type:String =  "", // 礼物盒子类型[1:幸运盒子;2:生日盒子;]
    var surprise:Int =  0, // 是否惊喜盲盒
)
