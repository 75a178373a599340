package com.bellenor.lib_base.model

/**
 * 分类房间
 */
data class CategorRoomBean(
    var category_name:String = "",
    val cate_id:String = "",
    val tid:String = ""
)
