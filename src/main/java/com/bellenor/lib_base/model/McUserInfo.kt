/*
 * Flat user record of String and Int fields, each defaulting to an empty string or zero, so it
 * builds without arguments.
 */
package com.bellenor.lib_base.model

data class McUserInfo(
    var avatar_play_image: String = "",
    var avatar_base_image: String = "",
    var avatitem_fabu_picsar_play_image: String = "",
    var micro_play_image: String = "",
    var is_forbid_micro: Int = 0,
    var charm_value: Int = 0,
    var sex: Int = 0,
    var head_pic: String = "",
    var nick_name: String = "",
    var uid: String = ""
)
