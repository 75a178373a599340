/*
 * Thirteen mutable string fields, all defaulting to empty, so a no-argument call yields a blank
 * record.
 */
package com.bellenor.module_live.model

/**
 * Level and value fields are strings too, so numeric use needs parsing.
 */
data class Rank3UserInfo(
        var uid: String = "",
        var base64_nick_name: String = "",
        var head_pic: String = "",
        var sex: String = "",
        var special_uid: String = "",
        var charm_level: String = "",
        var charm_value: String = "",
        var contribution_level: String = "",
        var contribution_value: String = "",
        var nick_name: String = "",
        var charm_image: String = "",
        var contribution_image: String = "",
        var avatar_play_image: String = ""
)
