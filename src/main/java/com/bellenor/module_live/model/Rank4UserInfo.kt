/*
 * Carries user profile, charm and contribution fields as mutable strings, all defaulting to empty.
 */
package com.bellenor.module_live.model

/**
 * Levels and values are strings, so numeric comparisons need parsing first.
 */
data class Rank4UserInfo (
    var uid:String  = "",
    var base64_nick_name:String  = "",
    var head_pic:String  = "",
    var sex:String  = "",
    var special_uid:String  = "",
    var charm_level:String  = "",
    var charm_value:String  = "",
    var contribution_level:String  = "",
    var contribution_value:String  = "",
    var nick_name:String  = "",
    var charm_image:String  = "",
    var contribution_image:String  = "",
    var avatar_play_image:String  = ""
)
