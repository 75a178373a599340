package com.bellenor.module_live.model

//本人是否解锁世界声道 0=未解锁 1=已解锁
data class UserWorldStatus(
    var lock_status: Int = 0,
    var lock_status_str: String = ""
)
