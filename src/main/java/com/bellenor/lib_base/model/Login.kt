/*
 * User account record that Gson fills from JSON and LitePal can save locally, as it extends
 * LitePalSupport.
 */
package com.bellenor.lib_base.model

import com.google.gson.annotations.SerializedName
import org.litepal.crud.LitePalSupport

class Login : LitePalSupport() {
    /**
     * Gson accepts either an "id" or a "uid" JSON key here; without either it stays 0.
     */
    @SerializedName(value = "id", alternate = ["uid"])
    var uid: Long = 0
    var head_pic: String = ""
    var user_name: String = ""//手机号
    var login_token: String = ""
    var nick_name: String = "" //昵称
    var sex: String = ""
    var birthday: String = ""
    var special_uid: String = "" //靓号
    var money: String = ""  //余额
    var frozen_money: String = ""
    var integral: String = ""
    var room_profit: String = ""
    var is_real: String = "" //是否已实名认证，1：是，0：否
    var follow_num: String = "" //关注人数
    var fans_num: String = "" //粉丝人数
    var autograph: String = "" //个性签名
    var country: String = "" //所在国家
    var province: String = "" //省
    var city: String = "" //市
    var collect_room_num: String = ""
    var ry_token: String = ""
    var kf_uid: String = ""
    /**
     * Unlike is_real above, this flag is an Int, defaulting to 0.
     */
    var is_kf: Int = 0
}
