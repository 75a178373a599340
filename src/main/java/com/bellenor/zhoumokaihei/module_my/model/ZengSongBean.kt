/*
 * Holds one change record as mutable string fields plus a nested user object, all defaulting to
 * empty.
 */
package com.bellenor.zhoumokaihei.module_my.model

data class ZengSongBean(
    var change_type: String = "",
    var change_value: String = "",
    var remarks: String = "",
    var from_uid: String = "",
    var add_time: String = "",
    var from_user_info: ZengSongUserBean = ZengSongUserBean(),
    var change_type_desc: String = "",
)
