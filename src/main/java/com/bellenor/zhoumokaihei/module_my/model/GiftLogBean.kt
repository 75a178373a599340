/*
 * Pairs a receiver id and total with a nested GiftLogUserBean; last_send_time alone is a Long,
 * defaulting to 0.
 */
package com.bellenor.zhoumokaihei.module_my.model

data class GiftLogBean(
    var receive_uid: String = "",
    var total_send_amount: String = "",
    var last_send_time: Long = 0,
    var send_user_info: GiftLogUserBean = GiftLogUserBean()
)
