package com.bellenor.lib_base.model

/**
 * Defaults let every field be missing from the payload; is_follow is var so the follow state can
 * be flipped locally.
 */
data class FollowFansBean(
    val fid: String = "",
    val fuid: String = "",
    val follow_uid: String = "",
    val uid: String = "",
    val head_pic: String = "",
    val sex: String = "",
    val special_uid: String = "",
    val nick_name: String = "",
    var is_follow: Int = 0
) {
    /** The other user of the row: fuid when it is set, otherwise uid. */
    val otherUid: String get() = if (fuid.isNotEmpty()) fuid else uid
}
