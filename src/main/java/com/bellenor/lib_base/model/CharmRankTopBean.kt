package com.bellenor.lib_base.model

/** 魅力值模型 */
data class CharmRankTopBean(
    val uid:String = "",
    val head_pic:String = "",
    val charm_value:String = "",
    val nick_name:String = ""
)
