/*
 * Holds nick_name, head_pic and uid, all empty by default; GiftLogBean nests one.
 */
package com.bellenor.zhoumokaihei.module_my.model

data class GiftLogUserBean(
    var nick_name: String = "",
    var head_pic: String = "",
    var uid: String = ""
)
