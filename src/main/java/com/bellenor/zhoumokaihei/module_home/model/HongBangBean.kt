/*
 * Holds a user's profile and charm fields as strings, with two nested objects that default to new
 * instances.
 */
package com.bellenor.zhoumokaihei.module_home.model

data class HongBangBean(
    val uid: String = "",
    val base64_nick_name: String = "",
    val head_pic: String = "",
    val autograph: String = "",
    val charm_value: String = "",
    val charm_level: String = "",
    val nick_name: String = "",
    val is_login: String = "",
    val user_charm_contribution_info: UserCharmContributionInfo = UserCharmContributionInfo(),
    val user_room_visitor: UserRoomVisitor = UserRoomVisitor()
)
