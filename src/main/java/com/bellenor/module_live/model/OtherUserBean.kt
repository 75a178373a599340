/*
 * Holds another user's profile: ids, tokens, avatar, levels with image links, and integer status
 * flags, all mutable.
 */
package com.bellenor.module_live.model

/**
 * Every parameter has a default, so a no-argument call yields zeros and empty strings.
 */
data class OtherUserBean(
    var uid: Int = 0,
    var head_pic: String = "",
    var sex: Int = 0,
    var birthday: String = "",
    var special_uid: String = "",
    var ry_uid: String = "",
    var ry_token: String = "",
    var charm_level: Int = 0,
    var contribution_level: Int = 0,
    var nick_name: String = "",
    var is_follow: Int = 0,
    var user_micro_status: Int = 0,
    var user_world_status: Int = 0,
    var user_type: Int = 0,
    var avatar_play_image: String = "",
    var charm_level_image: String = "",
    var contribution_level_image: String = "",
    var is_can_recharge: Int = 0
)
