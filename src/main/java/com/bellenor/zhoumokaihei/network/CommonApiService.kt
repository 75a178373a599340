/*
 * Declares the Retrofit suspend endpoints for login and registration, payment, withdrawal, gifts,
 * follows, decorations, albums and rankings. Each call returns ResponseData wrapping a typed
 * payload, or Any where no payload type is declared. Methods marked FormUrlEncoded send their
 * @Field or @FieldMap values as a form body, and the others send @Query or @QueryMap values as URL
 * parameters. Paths are relative, so they resolve against the base URL of the Retrofit instance
 * that CommonServer uses to build the proxy.
 */
package com.bellenor.zhoumokaihei.network

import com.bellenor.lib_base.http.ResponseData
import com.bellenor.lib_base.model.Login
import com.bellenor.lib_base.model.Wxmodel
import com.bellenor.zhoumokaihei.module_home.model.BannerBean
import com.bellenor.zhoumokaihei.module_home.model.BlackBean
import com.bellenor.zhoumokaihei.module_home.model.HongBangBean
import com.bellenor.zhoumokaihei.module_home.model.RoomListBean
import com.bellenor.zhoumokaihei.module_home.model.SearchBean
import com.bellenor.zhoumokaihei.module_my.model.ChaMoneyBean
import com.bellenor.zhoumokaihei.module_my.model.CollectRoomListBean
import com.bellenor.zhoumokaihei.module_my.model.DengJiBean
import com.bellenor.zhoumokaihei.module_my.model.DuiHuanLogBean
import com.bellenor.zhoumokaihei.module_my.model.GiftLogBean
import com.bellenor.zhoumokaihei.module_my.model.GiftLogSubBean
import com.bellenor.zhoumokaihei.module_my.model.GoodsListBean
import com.bellenor.zhoumokaihei.module_my.model.MoneyBean
import com.bellenor.zhoumokaihei.module_my.model.MoneyLogBean
import com.bellenor.zhoumokaihei.module_my.model.TiXianLogBean
import com.bellenor.zhoumokaihei.module_my.model.UserHomePageBean
import com.bellenor.zhoumokaihei.module_my.model.UserInfoBean
import com.bellenor.zhoumokaihei.module_my.model.UserRelationListBean
import com.bellenor.zhoumokaihei.module_my.model.ZengSongBean
import com.bellenor.zhoumokaihei.module_my.model.ZhungBanBean
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CommonApiService {
    /**
     * Sends the phone number, password and SMS code as form fields; the reply is typed as Any, so
     * callers can read only the wrapper fields.
     */
    @POST("login/user_reg")
    @FormUrlEncoded
    suspend fun register(
        @Field("user_login") phone: String,
        @Field("password") pass: String,
        @Field("sms_code") code: String
    ): ResponseData<Any>

    /**
     * The parameter named code is sent as the "password" field, and the device value goes under
     * "last_login_device".
     */
    @POST("login/user_login")
    @FormUrlEncoded
    suspend fun loginLogin(
        @Field("user_login") phone: String,
        @Field("password") code: String,
        @Field("last_login_device") last_login_device: String
    ): ResponseData<Login>

    /**
     * Logs in or registers with a phone token instead of a password and returns the same Login
     * payload as loginLogin.
     */
    @POST("login/phone_reg_log")
    @FormUrlEncoded
    suspend fun phone_reg_log(
        @Field("phone_token") phone_token: String,
        @Field("type") type: String,
        @Field("last_login_device") last_login_device: String
    ): ResponseData<Login>

    /**
     * Sends the phone under "mobile" rather than the "user_login" key used by register and
     * loginLogin.
     */
    @POST("api/modify_password")
    @FormUrlEncoded
    suspend fun ForGetPWD(
        @Field("mobile") phone: String,
        @Field("sms_code") code: String,
        @Field("password") pass: String
    ): ResponseData<Any>

    @POST("player/search")
    @FormUrlEncoded
    suspend fun mergeSearch(
        @Field("keywords") keywords: String
    ): ResponseData<SearchBean>

    /**
     * Every key and value in the map becomes a URL query parameter, so the request carries exactly
     * what the caller puts in.
     */
    @GET("player/real_name_authentication")
    suspend fun bindIdentity(
        @QueryMap map: Map<String, String>
    ): ResponseData<Any>


    @GET("banner/get_banner_list")
    suspend fun get_banner_list(): ResponseData<List<BannerBean>>

    /**
     * The map's entries become form fields, so callers choose the filters and paging keys sent.
     */
    @FormUrlEncoded
    @POST("room/get_room_list")
    suspend fun get_room_list(
        @FieldMap map: Map<String, String>
    ): ResponseData<List<RoomListBean>>

    @FormUrlEncoded
    @POST("pay/get_can_recharge_list") //商品列表
    suspend fun goodsList(@Field("uid") user_id: String): ResponseData<ArrayList<GoodsListBean>>


    /**
     * Shares its path and fields with rechargePay, and the two differ only in declared response
     * type, so choosing one decides how the data field is parsed.
     */
    @FormUrlEncoded
    @POST("pay/create_pay_order")
    suspend fun rechargeWxPay(
        @Field("uid") user_id: String,
        @Field("crid") goods_id: String,
        @Field("pay_type") type: String
    ): ResponseData<Wxmodel>

    /**
     * Same request as rechargeWxPay, but the data field is read as a plain String.
     */
    @FormUrlEncoded
    @POST("pay/create_pay_order")
    suspend fun rechargePay(
        @Field("uid") user_id: String,
        @Field("crid") goods_id: String,
        @Field("pay_type") type: String
    ): ResponseData<String>

    @FormUrlEncoded
    @POST("user/modify_user_info") //修改个人信息
    suspend fun setUserInfo(
        @Field("head_pic") img: String,
        @Field("nick_name") nickname: String,
        @Field("sex") sex: String,
        @Field("birthday") birthday: String,
        @Field("city") city: String,
        @Field("autograph") autograph: String,
        @Field("hobby") hobby: String
    ): ResponseData<UserInfoBean>

    @FormUrlEncoded
    @POST("user/modify_trade_password") //修改交易密码
    suspend fun modify_trade_password(
        @Field("phone") phone: String,
        @Field("sms_code") code: String,
        @Field("trade_password") pass: String
    ): ResponseData<Any>

    @FormUrlEncoded
    @POST("suggest/create_suggest")
    suspend fun feedBack(
        @Field("user_id") user_id: String,
        @Field("content") content: String
    ): ResponseData<Any>

    @GET("user/get_user_withdrawal_info") //提现页面
    suspend fun get_user_withdrawal_info(): ResponseData<MoneyBean>

    /**
     * The SMS code parameter is sent under the field name "code".
     */
    @FormUrlEncoded
    @POST("user/user_withdrawal")
    suspend fun tixian(
        @Field("money") money: String,
        @Field("code") sms_code: String,
        @Field("type") type: String
    ): ResponseData<MoneyBean>

    /**
     * Paged list where the page number is passed as text, for example "2".
     */
    @GET("user/get_user_withdrawal_list")
    suspend fun tixian_log(@Query("page") page: String): ResponseData<List<TiXianLogBean>>

    @FormUrlEncoded
    @POST("user/binding_bank_card")
    suspend fun binding_bank_card(
        @Field("bank_user_name") bank_user_name: String,
        @Field("bank_card_number") bank_card_number: String,
        @Field("bank_card") bank_card: String,
        @Field("open_bank") open_bank: String
    ): ResponseData<Any>

    @FormUrlEncoded
    @POST("user/binding_zfb")
    suspend fun upalipay(
        @Field("alipay_name") name: String,
        @Field("alipay_account") idno: String
    ): ResponseData<Any>

    @GET("user/get_user_integral_log_list") //进账流水
    suspend fun get_user_integral_log_list(@Query("page") page: String): ResponseData<List<MoneyLogBean>>

    @GET("user/get_user_give_integral_list") //赠送列表
    suspend fun get_user_give_integral_list(@Query("page") page: String): ResponseData<List<ZengSongBean>>

    @FormUrlEncoded
    @POST("user/exchange") //兑换
    suspend fun exchange(@Field("money") money: String): ResponseData<Any>

    @GET("user/exchange_log") //兑换记录
    suspend fun exchange_log(@Query("page") page: String): ResponseData<List<DuiHuanLogBean>>

    /**
     * Lists the senders of received gifts for one gift_from_type, while get_receive_gift_list
     * narrows the results to one sender by uid.
     */
    @GET("user/get_receive_gift_user_list") //收到的礼物列表
    suspend fun get_receive_gift_user_list(
        @Query("page") page: String,
        @Query("gift_from_type") gift_from_type: String
    ): ResponseData<List<GiftLogBean>>

    @GET("user/get_receive_gift_list") //收到的礼物列表
    suspend fun get_receive_gift_list(
        @Query("page") page: String,
        @Query("gift_from_type") gift_from_type: String,
        @Query("uid") uid: String
    ): ResponseData<List<GiftLogSubBean>>

    @GET("user/get_send_gift_user_list") //送出的礼物列表
    suspend fun get_send_gift_user_list(
        @Query("page") page: String,
        @Query("gift_from_type") gift_from_type: String
    ): ResponseData<List<GiftLogBean>>

    /**
     * Adds uid to narrow the sent-gift records to one recipient, where get_send_gift_user_list
     * returns the recipients.
     */
    @GET("user/get_send_gift_list") //送出的礼物列表
    suspend fun get_send_gift_list(
        @Query("page") page: String,
        @Query("gift_from_type") gift_from_type: String,
        @Query("uid") uid: String
    ): ResponseData<List<GiftLogSubBean>>

    @GET("room/get_user_collect_list") //收藏房间列表
    suspend fun get_user_collect_list(
        @Query("page") page: String
    ): ResponseData<List<CollectRoomListBean>>

    @GET("user/get_blacklist") //黑名单列表
    suspend fun get_blacklist(): ResponseData<List<BlackBean>>

    @GET("user/remove_blacklist") //移除黑名单
    suspend fun remove_blacklist(
        @Query("user_id") user_id: String
    ): ResponseData<Any>

    @GET("user/get_user_relation_list") //我的关注
    suspend fun get_user_relation_list(
        @Query("type") type: String
    ): ResponseData<ArrayList<UserRelationListBean>>

    /**
     * Callers that omit page get the Kotlin default, so the request carries page=1.
     */
    @GET("user/get_other_user_relation_list") //他的关注
    suspend fun get_other_user_relation_list(
        @Query("type") type: String,
        @Query("uid") uid: String,
        @Query("page") page: String = "1"
    ): ResponseData<ArrayList<UserRelationListBean>>

    /**
     * Removes a follow by its relation id rid, not by user id.
     */
    @GET("user/delete_user_relation") //取消关注
    suspend fun delete_user_relation(
        @Query("rid") rid: String,
    ): ResponseData<Any>

    @GET("user/apply_user_relation") //添加关注--约我
    suspend fun apply_user_relation(
        @Query("recived_uid") recived_uid: String,
        @Query("type") type: String,
    ): ResponseData<Any>

    /**
     * The parameter named page is sent as "from_id" and selects whose home page is returned.
     */
    @GET("player/player_home_page") //用户主页
    suspend fun player_home_page(@Query("from_id") page: String): ResponseData<UserHomePageBean>

    /**
     * page_limit is sent alongside type to bound how many decorations come back.
     */
    @GET("user/get_user_decorate_list") //装扮
    suspend fun get_user_decorate_list(
        @Query("type") type: String,
        @Query("page_limit") page_limit: String
    ): ResponseData<ArrayList<ZhungBanBean>>

    /**
     * Decorations are set and cancelled by the udid taken from a ZhungBanBean list entry.
     */
    @GET("user/set_user_decorate") //设置装扮
    suspend fun set_user_decorate(
        @Query("udid") udid: String,
    ): ResponseData<Any>

    @GET("user/cancel_user_decorate") //取消装扮
    suspend fun cancel_user_decorate(
        @Query("udid") udid: String,
    ): ResponseData<Any>

    @GET("user/get_user_level_info") //我的等级
    suspend fun get_user_level_info(): ResponseData<DengJiBean>

    /**
     * The map's entries become the query, so the ranking kind and any paging are chosen by the
     * caller's keys.
     */
    @GET("user/get_user_charm_list") //魅力值和财富值排行
    suspend fun get_user_charm_list(@QueryMap map: Map<String, String>): ResponseData<ArrayList<HongBangBean>>

    @GET("user/add_user_albums") //我的相册添加
    suspend fun add_user_albums(@Query("image") image: String): ResponseData<Any>

    /**
     * Deletes one album image by sending the id parameter as "aid".
     */
    @GET("user/delete_user_albums") //我的相册删除
    suspend fun upload_del(@Query("aid") id: String): ResponseData<Any>

    /**
     * Posts the same "money" field that exchange sends and returns a ChaMoneyBean for that amount.
     */
    @POST("user/exchange_check")
    @FormUrlEncoded
    suspend fun exchangeCheck(
        @Field("money") money: String
    ): ResponseData<ChaMoneyBean>

}
