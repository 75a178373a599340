/*
 * Holds a room's rid, room_name and room_cover, and is Serializable so instances work with Java
 * serialization.
 */
package com.bellenor.zhoumokaihei.module_my.model

import java.io.Serializable

data class UserRoomVisitor(
    var rid: String = "",
    var room_name: String = "",
    var room_cover: String = ""
) : Serializable
