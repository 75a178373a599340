/*
 * Holds money, integral and alipay binding fields, each defaulting to empty or zero.
 */
package com.bellenor.module_play.model

data class MoneyBean(
    var alipay_name: String = "",
    var alipay_account: String = "",
    var integral: String = "",
    var money: String = "",
    var is_bingd_alipay: Int = 0
)
