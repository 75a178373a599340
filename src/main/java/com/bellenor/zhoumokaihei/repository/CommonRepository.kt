/*
 * Exposes the app's server endpoints as suspend functions that coroutine callers can await. Each
 * method forwards its arguments to the matching call on CommonServer.api and wraps that call in
 * the request helper inherited from BaseRepository. The class holds no fields, so its methods
 * share no state and need no order among themselves. Any result or error handling comes from
 * request, not from this class.
 */
package com.bellenor.zhoumokaihei.repository

import com.bellenor.lib_base.http.BaseRepository
import com.bellenor.zhoumokaihei.network.CommonServer
import retrofit2.http.Field

/**
 * Holds no fields, so one instance can serve many calls, and tests can swap the class without
 * setup.
 */
class CommonRepository : BaseRepository() {

    /**
     * The return type is whatever request yields for the api call's result, so every method here
     * has an inferred type that changes if request or the api signature changes.
     */
    suspend fun loginLogin(phone: String, pass: String, uuid: String) = request {
        CommonServer.api.loginLogin(phone, pass, uuid)
    }

    suspend fun phone_reg_log(phone_token: String, type: String, last_login_device: String) =
        request {
            CommonServer.api.phone_reg_log(phone_token, type, last_login_device)
        }

    /**
     * Forwards to the api method named ForGetPWD, so a search for forgetPwd on the service side
     * will not find it.
     */
    suspend fun forgetPwd(phone: String, code: String, pass: String) = request {
        CommonServer.api.ForGetPWD(phone, code, pass)
    }

    suspend fun binding_bank_card(@Field("bank_user_name") bank_user_name: String, @Field("bank_card_number") bank_card_number:String, @Field("bank_card") bank_card:String, @Field("open_bank") open_bank:String) = request {
        CommonServer.api.binding_bank_card(bank_user_name, bank_card_number, bank_card, open_bank)
    }

    suspend fun register(phone: String, pass: String, code: String) = request {
        CommonServer.api.register(phone, pass, code)
    }

    suspend fun goodsList(uid: String) = request {
        CommonServer.api.goodsList(uid)
    }

    /**
     * This method and rechargeWxPay take the same three arguments and differ only in which api
     * endpoint they call, so a caller picks the payment route by choosing the method.
     */
    suspend fun rechargePay(user_id: String, goods_id: String, type: String) = request {
        CommonServer.api.rechargePay(user_id, goods_id, type)
    }

    suspend fun rechargeWxPay(user_id: String, goods_id: String, type: String) = request {
        CommonServer.api.rechargeWxPay(user_id, goods_id, type)
    }

    suspend fun modify_trade_password(phone: String, code: String, pass: String) = request {
        CommonServer.api.modify_trade_password(phone, code, pass)
    }

    /**
     * The map is passed through unchanged, so the caller alone decides which query keys are sent.
     */
    suspend fun  getRoomList(map: Map<String, String>) = request {
        CommonServer.api.get_room_list(map)
    }

    suspend fun get_user_withdrawal_info() = request {
        CommonServer.api.get_user_withdrawal_info()
    }

    suspend fun get_blacklist() = request {
        CommonServer.api.get_blacklist()
    }

    suspend fun exchangeCheck(money: String) = request {
        CommonServer.api.exchangeCheck(money)
    }

    suspend fun exchange(money: String) = request {
        CommonServer.api.exchange(money)
    }

    suspend fun tixian_log(page: String) = request {
        CommonServer.api.tixian_log(page)
    }

    suspend fun get_user_give_integral_list(page: String) = request {
        CommonServer.api.get_user_give_integral_list(page)
    }

    suspend fun get_user_integral_log_list(page: String) = request {
        CommonServer.api.get_user_integral_log_list(page)
    }

    suspend fun exchange_log(page: String) = request {
        CommonServer.api.exchange_log(page)
    }

    suspend fun upalipay(ali_nick_name: String, ali_user_id: String) = request {
        CommonServer.api.upalipay(ali_nick_name, ali_user_id)
    }

    /**
     * The third argument is fixed at "2", so callers cannot set it. A withdrawal needing another
     * value needs a new method or a new parameter.
     */
    suspend fun tixian(money: String, sms_code: String) = request {
        CommonServer.api.tixian(money, sms_code, "2")
    }

    suspend fun get_send_gift_user_list(page: String, gift_from_type: String) = request {
        CommonServer.api.get_send_gift_user_list(page, gift_from_type)
    }

    suspend fun get_receive_gift_user_list(page: String, gift_from_type: String) = request {
        CommonServer.api.get_receive_gift_user_list(page, gift_from_type)
    }

    suspend fun get_send_gift_list(page: String, gift_from_type: String, uid: String) = request {
        CommonServer.api.get_send_gift_list(page, gift_from_type, uid)
    }

    suspend fun get_receive_gift_list(page: String, gift_from_type: String, uid: String) = request {
        CommonServer.api.get_receive_gift_list(page, gift_from_type, uid)
    }

    suspend fun setUserInfo(img: String, nickname:String, sex:String, birthday:String, city:String, autograph:String, hobby:String) = request {
        CommonServer.api.setUserInfo(img, nickname, sex, birthday, city, autograph, hobby)
    }

    suspend fun feedBack(user_id: String, content:String) = request {
        CommonServer.api.feedBack(user_id, content)
    }

    suspend fun get_user_collect_list(page: String) = request {
        CommonServer.api.get_user_collect_list(page)
    }

    suspend fun player_home_page(from_id: String) = request {
        CommonServer.api.player_home_page(from_id)
    }

    suspend fun upload_del(aid: String) = request {
        CommonServer.api.upload_del(aid)
    }

    /**
     * 移出黑名单
     */
    suspend fun remove_blacklist(user_id: String) = request {
        CommonServer.api.remove_blacklist(user_id)
    }

    suspend fun add_user_albums(img: String) = request {
        CommonServer.api.add_user_albums(img)
    }

    suspend fun get_user_level_info() = request {
        CommonServer.api.get_user_level_info()
    }

    suspend fun mergeSearch(keywords: String) = request {
        CommonServer.api.mergeSearch(keywords)
    }

    suspend fun get_banner_list() = request {
        CommonServer.api.get_banner_list()
    }

    /**
     * Like getRoomList, this sends the caller's map as given, with no keys added or checked here.
     */
    suspend fun bindIdentity(map: Map<String, String>) = request {
        CommonServer.api.bindIdentity(map)
    }

    /**
     * The second argument is fixed at "100" for every caller, so only type varies per call.
     */
    suspend fun get_user_decorate_list(type: String) = request {
        CommonServer.api.get_user_decorate_list(type, "100")
    }

    suspend fun set_user_decorate(udid: String) = request {
        CommonServer.api.set_user_decorate(udid)
    }

    suspend fun cancel_user_decorate(udid: String) = request {
        CommonServer.api.cancel_user_decorate(udid)
    }

    suspend fun get_user_charm_list(map: Map<String, String>) = request {
        CommonServer.api.get_user_charm_list(map)
    }

    suspend fun apply_user_relation(recived_uid: String, type: String) = request {
        CommonServer.api.apply_user_relation(recived_uid, type)
    }

    suspend fun get_user_relation_list(type: String) = request {
        CommonServer.api.get_user_relation_list(type)
    }

    /**
     * page defaults to "1", so a caller that leaves it out always gets the first page. Paging
     * callers must pass later pages as strings.
     */
    suspend fun get_other_user_relation_list(type: String, uid: String, page: String = "1") = request {
        CommonServer.api.get_other_user_relation_list(type, uid, page)
    }

    /**
     * Takes a relation id (rid), not a user id, so callers need an id from a relation list first,
     * such as get_user_relation_list.
     */
    suspend fun delete_user_relation(rid: String) = request {
        CommonServer.api.delete_user_relation(rid)
    }
}
