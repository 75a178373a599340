package com.bellenor.zhoumokaihei.module_my.model

/**
 * Every field has a default, so a record missing any key still builds; amounts stay strings, and
 * add_time defaults to zero when absent.
 */
data class TiXianLogBean(
    //订单号
    var order_sn: String = "",
    //提款金额
    var money: String = "",
    //实际可提款金额
    var general_money: String = "",
    //真实姓名
    var real_name: String = "",
    //支付宝账号
    var alipay_account: String = "",
    //提款备注
    var remarke: String = "",
    //状态
    var status: Int = 0,
    //时间
    var add_time: Long = 0,
    //状态描述
    var status_desc: String = "",

    )
