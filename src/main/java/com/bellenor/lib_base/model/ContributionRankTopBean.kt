package com.bellenor.lib_base.model

/** 贡献值模型 */
data class ContributionRankTopBean(
    val uid:String = "",
    val head_pic:String = "",
    val contribution_value:String = "",
    val nick_name:String = ""
)
