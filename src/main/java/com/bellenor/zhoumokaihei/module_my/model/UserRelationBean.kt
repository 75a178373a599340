/*
 * Serializable record pairing a uid and type with a nickname and picture, each defaulting to an
 * empty string.
 */
package com.bellenor.zhoumokaihei.module_my.model

import java.io.Serializable

data class UserRelationBean(
        var uid: String = "",
        var type: String = "",
        var nick_name: String = "",
        var head_pic: String = ""
) : Serializable
