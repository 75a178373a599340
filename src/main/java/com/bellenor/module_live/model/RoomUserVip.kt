/*
 * Holds two image strings, each defaulting to empty when not supplied.
 */
package com.bellenor.module_live.model

data class RoomUserVip(
    var zq_play_image: String="",
    var contribution_level_image: String="",
)
