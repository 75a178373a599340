/*
 * Holds one user's home-page profile as a mutable data class: plain string fields plus nested
 * charm-contribution, gift, album, room-visitor and relation data, marked Serializable.
 */
package com.bellenor.zhoumokaihei.module_my.model

import java.io.Serializable

/**
 * Every property has a default, so the class can be built with no arguments; counts, age and
 * follow flags are kept as strings, and lists and nested objects start as empty lists or new
 * default instances rather than null.
 */
data class UserHomePageBean(
    var user_charm_contribution_info: UserCharmContributionInfoBean = UserCharmContributionInfoBean(),
    var uid: String = "",
    var nick_name: String = "",
    var sex: String = "",
    var country: String = "",
    var head_pic: String = "",
    var special_uid: String = "",
    var follow_num: String = "",
    var fans_num: String = "",
    var birthday: String = "",
    var age: String = "",
    var room_collect_num: String = "",
    var user_room_rid: String = "",
    var is_follow: String = "",
    var is_befollow: String = "",
    var autograph: String = "",
    var hobby: String = "",
    var receive_gift_list: ArrayList<UserGiftList> = arrayListOf(),
    var user_albums_list: ArrayList<UserAlbumsList> = arrayListOf(),
    var user_room_visitor: UserRoomVisitor = UserRoomVisitor(),
    var relation: UserRelationBean = UserRelationBean()
) : Serializable
