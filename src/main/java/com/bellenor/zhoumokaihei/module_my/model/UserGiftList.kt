/*
 * Holds one gift row (id, name, price, totals, image), all kept as strings that default to empty.
 */
package com.bellenor.zhoumokaihei.module_my.model

import java.io.Serializable

data class UserGiftList(
    var gid: String = "",
    var gift_name: String = "",
    var gift_price: String = "",
    var gift_total_sum: String = "",
    var gift_total_price: String = "",
    var base_image: String = "",
) : Serializable
