/*
 * Describes one gift entry as seven text fields.
 */
package com.bellenor.zhoumokaihei.module_my.model

/**
 * Price, count and total stay strings, so any arithmetic must parse them first; every field
 * defaults to empty.
 */
data class GiftLogSubBean(
    var gid: String = "",
    var gift_name: String = "",
    var gift_price: String = "",
    var gift_num: String = "",
    var gift_total_price: String = "",
    var add_time: String = "",
    var base_image: String = "",
)
