/*
 * Game category record; every field, sort included, is a string defaulting to empty.
 */
package com.bellenor.module_live.model

data class GameCategorySub(
    var gid :String  = "",
    var game_name :String = "",
    var game_ico :String = "",
    var game_ico1 :String = "",
    var sort :String = "",
)
