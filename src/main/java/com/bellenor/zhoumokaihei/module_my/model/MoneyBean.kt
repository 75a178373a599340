/*
 * Mutable record whose two alipay fields default to empty strings, while the other string fields
 * default to "0" and the binding flag to 0.
 */
package com.bellenor.zhoumokaihei.module_my.model

data class MoneyBean(
    var alipay_name: String = "",
    var alipay_account: String = "",
    var integral: String = "0",
    var money: String = "0",
    var bank_user_name: String = "0",
    var bank_card: String = "0",
    var open_bank: String = "0",
    var bank_card_number: String = "0",
    var is_bingd_alipay: Int = 0
)
