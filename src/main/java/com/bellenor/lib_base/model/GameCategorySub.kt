/*
 * Game entry; every field is a mutable string defaulting to empty.
 */
package com.bellenor.lib_base.model

data class GameCategorySub(
    var gid: String = "",
    var game_name: String = "",
    var game_ico: String = "",
    var game_ico1: String = "",
    var sort: String = ""
)
