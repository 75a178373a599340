/*
 * Holds six text fields of one log record, each defaulting to an empty string.
 */
package com.bellenor.zhoumokaihei.module_my.model

data class DuiHuanLogBean(
    var eid: String = "",
    var uid: String = "",
    var money: String = "",
    var integral: String = "",
    var add_time: String = "",
    var update_time: String = ""
)
