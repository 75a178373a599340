/*
 * Mutable holder for three string values and a selection flag that starts false.
 */
package com.bellenor.zhoumokaihei.module_my.model

data class GoodsListBean(
    var crid: String = "",
    var money: String = "",
    var integral: String = "",
    var isSelect: Boolean = false
)
