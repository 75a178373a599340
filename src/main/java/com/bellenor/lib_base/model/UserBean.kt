package com.bellenor.lib_base.model

/**
 * Every field is a String defaulting to "", so an absent value reads as empty rather than null,
 * and numeric fields such as money or fans_num must be parsed before arithmetic.
 */
data class UserBean(
    var uid: String = "",//用户ID
    var user_name: String = "",//用户名称
    var base64_nick_name: String = "",//用户昵称
    var head_pic: String = "",//用户头像
    var login_token: String = "",//登录token
    var sex: String = "",//性别
    var birthday: String = "",//用户生日
    var special_uid: String = "",//靓号
    var money: String = "",//用户余额
    var frozen_money: String = "",//用户冻结余额
    var integral: String = "",//用户积分余额
    var room_profit: String = "",//用户房间收益余额
    var is_real: String = "",//用户实名认证
    var follow_num: String = "",//关注数量
    var fans_num: String = "",//粉丝数量
    var autograph: String = "",//个人个性签名
    var hobby: String = "",//个人爱好
    var country: String = "",//用户所在国家
    var province: String = "",//用户所在省份
    var city: String = "",//用户所在城市
    var nick_name: String = "",//用户昵称
    var collect_room_num: String = "",//收藏房间数量
    var constellation: String = "",//星座
    var reg_url: String = "",
    var rid: String = ""
)
