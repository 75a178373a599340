/*
 * Holds seven mutable string fields, each defaulting to empty, with data-class equality and copy
 * over all of them.
 */
package com.bellenor.module_play.model

data class MyPlayListBean(
    var gid: String = "",
    var game_name: String = "",
    var game_ico: String = "",
    var game_ico1: String = "",
    var game_ico2: String = "",
    var sort: String = "",
    var status: String = ""
)
