/*
 * Holds one user's fields as strings, each defaulting to empty, so an instance builds without
 * arguments.
 */
package com.bellenor.module_live.model

data class RoomUserSub(
    var uid: String="",
    var head_pic: String="",
    var sex: String="",
    var special_uid: String="",
    var charm_level: String="",
    var contribution_level: String="",
    var nick_name: String="",
)
