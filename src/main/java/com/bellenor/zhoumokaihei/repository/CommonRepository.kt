package com.bellenor.zhoumokaihei.repository

import com.bellenor.zhoumokaihei.network.CommonServer

/**
 * Thin pass-through layer: every method forwards its arguments unchanged to CommonServer.api and
 * returns that call's result, so any validation or error handling lives in the caller or the API
 * layer.
 */
class CommonRepository {

    /**
     * Suspends, so callers must invoke these from a coroutine.
     */
    suspend fun loginLogin(phone: String, pass: String, uuid: String) = CommonServer.api.loginLogin(phone, pass, uuid)
    suspend fun phone_reg_log(phone_token: String, type: String, last_login_device: String) =
        CommonServer.api.phone_reg_log(phone_token, type, last_login_device)

    suspend fun mergeSearch(keywords: String) =
        CommonServer.api.mergeSearch(keywords)

    suspend fun register(phone: String, pass: String, code: String) =
        CommonServer.api.register(phone, pass, code)

    suspend fun player_home_page(from_id: String) = CommonServer.api.player_home_page(from_id)

    suspend fun setUserInfo(
        img: String,
        nickname: String,
        sex: String,
        birthday: String,
        city: String,
        autograph: String,
        hobby: String,
    ) = CommonServer.api.setUserInfo(img, nickname, sex, birthday, city, autograph, hobby)

    suspend fun goodsList(uid: String) = CommonServer.api.goodsList(uid)

    /**
     * rechargePay and rechargeWxPay take identical arguments but hit separate endpoints; choose by
     * payment channel, not by the type argument alone.
     */
    suspend fun rechargePay(user_id: String, goods_id: String, type: String) =
        CommonServer.api.rechargePay(user_id, goods_id, type)

    suspend fun rechargeWxPay(user_id: String, goods_id: String, type: String) =
        CommonServer.api.rechargeWxPay(user_id, goods_id, type)

    /**
     * 移出黑名单
     */
    suspend fun remove_blacklist(user_id: String) =
        CommonServer.api.remove_blacklist(user_id)

    suspend fun modify_trade_password(phone: String, code: String, pass: String) =
        CommonServer.api.modify_trade_password(phone, code, pass)
}
