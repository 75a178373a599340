/*
 * Holds one box-opening result; every field has a default, so it can be built without arguments.
 */
package com.bellenor.module_live.model

data class OpenBoxBean(
    var user_money: Int = 0,//用户余额
    var user_win_gift_total_value: Int = 0,  //获取礼物总价值
    var win_gift_list : List<OpenGiftBean> = ArrayList()  //开箱赠送礼物列表
)
