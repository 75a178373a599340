/*
 * Carries uid, nick_name and head_pic for one user, each defaulting to an empty string.
 */
package com.bellenor.zhoumokaihei.module_my.model

data class UserRelationUserBean(
    var uid: String = "",
    var nick_name: String = "",
    var head_pic: String = ""
)
