/*
 * Describes a visited room; unlike in the search beans, rid here is an Int that defaults to 0.
 */
package com.bellenor.zhoumokaihei.module_home.model

data class UserRoomVisitor(
    val rid: Int = 0,
    val room_name: String = "",
    val room_cover: String = "",
)
