/*
 * Immutable game entry whose string fields, sort included, all default to empty.
 */
package com.bellenor.module_play.model

data class GameInfoBean(
    val gid: String = "",
    val game_name: String = "",
    val game_ico: String = "",
    val sort: String = ""
)
