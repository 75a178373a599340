/*
 * Carries account balance data; integral and money are kept as strings that default to "0".
 */
package com.bellenor.module_live.model

data class MoneyBean(
    var alipay_name:String="",
    var alipay_account:String="",
    var integral:String="0",
    var money:String="0",
    var is_bingd_alipay:Int=0
)
