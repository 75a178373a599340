/*
 * Pairs a level name with its lid and gid, all empty by default.
 */
package com.bellenor.module_play.model

data class SkillLevelListBean(
    var lid: String = "",
    var gid: String = "",
    var game_level_name: String = ""
)
