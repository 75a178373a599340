/*
 * Mutable record of a single change entry, with every field a string that defaults to empty.
 */
package com.bellenor.zhoumokaihei.module_my.model

data class MoneyLogBean(
    var change_type: String = "",
    var change_value: String = "",
    var remarks: String = "",
    var add_time: String = "",
    var change_type_desc: String = ""
)
