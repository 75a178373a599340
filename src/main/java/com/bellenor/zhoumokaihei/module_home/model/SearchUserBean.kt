/*
 * Holds one user search hit; every field defaults to an empty string.
 */
package com.bellenor.zhoumokaihei.module_home.model

data class SearchUserBean(
    val uid: String = "",
    val head_pic: String = "",
    val special_uid: String = "",
    val nick_name: String = ""
)
