/*
 * Holds one game's detail fields as mutable strings, each empty by default.
 */
package com.bellenor.module_play.model

import java.util.ArrayList

data class RZGameDetailBean(
    var gid: String = "",
    var game_name: String = "",
    var cover_image: String = "",
    var skill_image: String = "",
    var game_ico: String = "",
    var sort: String = "",
    var skill_level_list: ArrayList<SkillLevelListBean> = arrayListOf()
)
