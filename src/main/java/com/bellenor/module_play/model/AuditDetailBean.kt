/*
 * Holds the details of one audit record as mutable strings. Price and sound_duration are stored as
 * text and are not parsed into numbers.
 */
package com.bellenor.module_play.model

/**
 * Every field defaults to an empty string, so the class can be created with no arguments.
 */
data class AuditDetailBean(
    var gid: String = "",
    var lid: String = "",
    var price: String = "",
    var skill_image: String = "",
    var cover_image: String = "",
    var sound: String = "",
    var sound_duration: String = "",
    var introduction: String = "",
    var status: String = "",
    var remarks: String = "",
    var game_level_name: String = "",
    var game_name: String = "",
    var game_cover_image: String = "",
    var game_skill_image: String = ""
)
