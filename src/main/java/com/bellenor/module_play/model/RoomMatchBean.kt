/*
 * Carries a single rid string, which stays empty until set.
 */
package com.bellenor.module_play.model

data class RoomMatchBean(
    var rid: String = ""//房间id
)
