/*
 * Mutable user record: three string fields, each defaulting to empty.
 */
package com.bellenor.zhoumokaihei.module_my.model

data class ZengSongUserBean(
    var uid: String = "",
    var head_pic: String = "",
    var nick_name: String = "",
)
