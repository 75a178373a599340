/*
 * Holds one user's profile, balances and follow counts as a mutable record without logic.
 */
package com.bellenor.zhoumokaihei.module_my.model

/**
 * All 21 properties default to 0 or an empty string, allowing no-argument construction; amounts
 * such as money stay strings, unparsed.
 */
data class UserInfoBean (
        var uid: Int = 0,
        var user_name: String = "",
        var base64_nick_name: String = "",
        var nick_name: String = "",
        var head_pic: String = "",
        var login_token: String = "",
        var sex: Int = 0,
        var birthday: String = "",
        var special_uid: Int = 0,
        var money: String = "",
        var frozen_money: String = "",
        var integral: String = "",
        var room_profit: String = "",
        var is_real: Int = 0,
        var follow_num: Int = 0,
        var fans_num: Int = 0,
        var autograph: String = "",
        var country: String = "",
        var province: String = "",
        var city: String = "",
        var constellation: String = ""


        ) {
}
