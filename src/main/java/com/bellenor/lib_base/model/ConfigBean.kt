package com.bellenor.lib_base.model

/**
 * 配置信息及各项价格
 */
data class ConfigBean(
    var ry_app_key:String = "",
    var websocket_server_address:String = "",
    var gold_price:Int = 0,
    var drill_price:Int = 0,
    var silver_price:Int = 0,
    var teacher_relation_price:String = "",//拜师
    var cp_relation_price:String = "",//cp
    var girls_relation_price:String = ""
)
