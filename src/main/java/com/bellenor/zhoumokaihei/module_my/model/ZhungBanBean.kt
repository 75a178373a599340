/*
 * Mutable record whose fields all default to empty strings or zero.
 */
package com.bellenor.zhoumokaihei.module_my.model

data class ZhungBanBean(
    var udid: String = "",
    var base_image: String = "",
    var title: String = "",
    var type: String = "",
    var is_using: Int = 0,
    var end_time: Long = 0,
)
