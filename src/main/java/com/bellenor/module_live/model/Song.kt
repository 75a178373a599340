package com.bellenor.module_live.model

/**
 * A song on the device; duration in milliseconds (read as a field by MusicListAdapter).
 */
data class Song(
    var song: String = "",
    var singer: String = "",
    var path: String = "",
    @JvmField var duration: Long = 0
)
