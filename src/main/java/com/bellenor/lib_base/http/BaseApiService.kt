/*
 * Declares the Retrofit endpoint contract for user, room, game, report, config and account
 * requests. Each suspend method maps to one relative path and sends its arguments as form fields,
 * query parameters or multipart parts. Each returns a ResponseData wrapper typed with the model
 * the body is parsed into. Retrofit builds the implementation from these annotations, and callers
 * must invoke the methods from a coroutine.
 */
package com.bellenor.lib_base.http

import com.bellenor.lib_base.model.CalculatorBean
import com.bellenor.lib_base.model.CategorRoomBean
import com.bellenor.lib_base.model.ConfigBean
import com.bellenor.lib_base.model.EnterRoomInfo
import com.bellenor.lib_base.model.FollowFansBean
import com.bellenor.lib_base.model.GameCategorySub
import com.bellenor.lib_base.model.JuBaoBean
import com.bellenor.lib_base.model.Login
import com.bellenor.lib_base.model.RankTopThreeBean
import com.bellenor.lib_base.model.UserBean
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

//基础接口继承
interface BaseApiService {

    //关注用户
    @FormUrlEncoded
    @POST("user/follow_user")
    suspend fun  follow(@Field("follow_uid") followed_user_id: String): ResponseData<*>

    //取消关注
    @FormUrlEncoded
    @POST("user/unfollow_user")
    suspend fun  cancel_follow(@Field("follow_uid") followed_user_id: String): ResponseData<*>

    /**
     * Sends uid as a query string on a GET and parses the payload as Login rather than UserBean.
     */
    @GET("user/get_base_user_info")
    suspend fun  get_base_user_info(@Query("uid") uid: String): ResponseData<Login>


    /**
     * The out projection lets callers read GameCategorySub items from the list but not add to it.
     */
    @GET("game/get_game_list")
    suspend fun  get_game_list(): ResponseData<out ArrayList<GameCategorySub>>

    //根据房间ID 进入房间
    @FormUrlEncoded
    @POST("room/enter_room_info")
    suspend fun  enter_room_info(@Field("rid") rid: String, @Field("password") password: String): ResponseData<EnterRoomInfo>


    //获取分类房间列表
    @FormUrlEncoded
    @POST("room/get_category_list")
    suspend fun  get_category_list(@Field("tid") tid: String):ResponseData<out ArrayList<CategorRoomBean>>


    /**
     * Every map entry becomes its own form field, so the caller chooses the field names and the
     * request has no fixed schema.
     */
    @FormUrlEncoded
    @POST("user_report/user_report")
    suspend fun  user_report(@FieldMap map: Map<String, String>):ResponseData<*>


    /**
     * 用户发送验证码
     */
    @FormUrlEncoded
    @POST("login/send_sms")
    suspend fun verification(@Field("mobile") phone: String, @Field("type") type: String): ResponseData<*>

    @GET("api/get_system_base_config")
    suspend fun  get_system_base_config(): ResponseData<ConfigBean>

    @GET("api/calculator")
    suspend fun  calculator(): ResponseData<CalculatorBean>

    @GET("user/user_log_out")
    suspend fun  user_log_out(): ResponseData<*>



    /**
     * Posts a single form field named xx and parses the reply as a read-only list of JuBaoBean.
     */
    @FormUrlEncoded
    @POST("user_report/report_list")
    suspend fun  report_list(@Field("xx") xx: String): ResponseData<out List<JuBaoBean>>

    /**
     * Unlike get_base_user_info, this call carries no uid parameter.
     */
    @GET("user/get_user_info")
    suspend fun getUserinfo(): ResponseData<UserBean>


    @GET("room/get_user_rank_top")
    suspend fun get_user_rank_top(): ResponseData<RankTopThreeBean>

    /**
     * The input string is sent under the form field trade_password.
     */
    @FormUrlEncoded
    @POST("user/cancel_user_account")
    suspend fun delete_user(@Field("trade_password") inputStr: String):ResponseData<*>

    /**
     * The page number is passed as a String form field, and this call shares the FollowFansBean
     * model with get_user_fans_list.
     */
    @FormUrlEncoded
    @POST("user/get_user_follow_list")
    suspend fun get_user_follow_list(@Field("page") page: String): ResponseData<out  List<FollowFansBean>>

    @FormUrlEncoded
    @POST("user/get_user_fans_list")
    suspend fun get_user_fans_list(@Field("page") page: String): ResponseData<out  List<FollowFansBean>>


    /**
     * 多图上传
     */
    @Multipart
    @POST("upload/img_upload")
    suspend fun uploadImages2(@Part list: List<MultipartBody.Part>): ResponseData<out List<String>>


}
