/*
 * Models one relation record that links uid to recived_uid, with string-typed ids, flags and
 * timestamps.
 */
package com.bellenor.zhoumokaihei.module_my.model

/**
 * Defaults give every field a value, so the class can be built with no arguments.
 */
data class UserRelationListBean(
    var rid: String = "",
    var type: String = "",
    var uid: String = "",
    var recived_uid: String = "",
    var is_delete: String = "",
    var delete_time: String = "",
    var add_time: String = "",
    var update_time: String = "",
    var over_time: String = "",
    var user_info: UserRelationUserBean = UserRelationUserBean(),
    var reciveduser_info: UserRelationUserBean = UserRelationUserBean()
)
