/*
 * Holds uid, nickname and head picture as mutable strings with defaults.
 */
package com.bellenor.zhoumokaihei.module_home.model

data class BlackBean(
    var uid: String = "",
    var nick_name: String = "",
    var head_pic: String = ""
)
