/*
 * Declares the live-room HTTP endpoints as Retrofit suspend functions, which LiveApiServer turns
 * into one implementation through RequestService.retrofit. Each call maps to one relative path.
 * Gift, category, background and emoji lists are read with GET and @Query, while actions and
 * room-scoped lookups use form-encoded POST with @Field. Each method returns ResponseData wrapping
 * its payload type, or ResponseData<Any> when only the outcome is read. Most room calls carry the
 * room id under the rid form key, and seat calls name a seat with micro_id.
 */
package com.bellenor.module_live.network

import com.bellenor.lib_base.http.ResponseData
import com.bellenor.lib_base.model.McListBean
import com.bellenor.module_live.model.BoxBaoLvBean
import com.bellenor.module_live.model.BoxJiLuBean
import com.bellenor.module_live.model.BoxJiangChiBean
import com.bellenor.module_live.model.EmojiBean
import com.bellenor.module_live.model.EmojiDetailBean
import com.bellenor.module_live.model.GameCategoryListBean
import com.bellenor.module_live.model.MoneyBean
import com.bellenor.module_live.model.MyGiftBean
import com.bellenor.module_live.model.OpenBoxBean
import com.bellenor.module_live.model.OtherUserBean
import com.bellenor.module_live.model.Rank3Bean
import com.bellenor.module_live.model.Rank4Bean
import com.bellenor.module_live.model.RankBean
import com.bellenor.module_live.model.RoomAdminList
import com.bellenor.module_live.model.RoomBgBean
import com.bellenor.module_live.model.RoomUserList
import com.bellenor.module_live.model.RoomUserVip
import com.bellenor.module_live.model.ShouQiBangBean
import com.bellenor.module_live.model.UserWorldStatus
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LiveApiService {

    /**
     * 游戏分类
     */
    @GET("player/player_index")
    suspend fun player_index(): ResponseData<GameCategoryListBean>

    /**
     * 上麦的用户
     */
    @FormUrlEncoded
    @POST("room/get_room_micro_info")
    suspend fun get_room_micro_info(@Field("rid") rid: String): ResponseData<McListBean>

    /**
     * 礼物列表
     */
    @GET("room/get_gift_list")
    suspend fun get_gift_list(): ResponseData<MyGiftBean>

    /**
     * 赠送礼物
     */
    @FormUrlEncoded
    @POST("gift/send_gift")
    suspend fun send_gift(
        @Field("gid") gid: String,
        @Field("rid") rid: String,
        @Field("to_uid_list") to_uid_list: String,
        @Field("num") num: String,
        @Field("pack") pack: String
    ): ResponseData<Any>

    /**
     * 开麦
     */
    @FormUrlEncoded
    @POST("room/unlock_room_micro")
    suspend fun open_microphone(@Field("rid") uid: String, @Field("micro_id") position: Int): ResponseData<Any>

    /**
     * 闭麦
     */
    @FormUrlEncoded
    @POST("room/lock_room_micro")
    suspend fun shut_microphone(@Field("rid") uid: String, @Field("micro_id") position: Int): ResponseData<Any>

    /**
     * 上麦
     */
    @FormUrlEncoded
    @POST("room/host_up_micro")
    suspend fun host_up_micro(@Field("rid") rid: String): ResponseData<Any>

    /**
     * Places user uid on seat micro_id in room rid. Here micro_id is a String, while
     * open_microphone and shut_microphone take an Int, so a seat number such as 3 must be passed
     * as "3". Both forms reach the server as the same form text.
     */
    @FormUrlEncoded
    @POST("room/room_owner_up_micro")
    suspend fun room_owner_up_micro(
        @Field("rid") rid: String,
        @Field("uid") uid: String,
        @Field("micro_id") micro_id: String
    ): ResponseData<Any>

    /**
     * Seats the requesting user on micro_id in room rid. Unlike room_owner_up_micro, this request
     * has no uid field, so the caller does not choose whose seat changes. Unlike host_up_micro, a
     * seat must be named.
     */
    @FormUrlEncoded
    @POST("room/user_up_micro")
    suspend fun user_up_micro(
        @Field("rid") rid: String,
        @Field("micro_id") micro_id: String
    ): ResponseData<Any>

    /**
     * 下麦
     */
    @FormUrlEncoded
    @POST("room/host_down_micro")
    suspend fun host_down_micro(@Field("rid") rid: String): ResponseData<Any>

    /**
     * Leaves a seat in room rid by sending only the room id, like host_down_micro but on a
     * different path. Neither call names the seat, so the caller need not track micro_id to step
     * down.
     */
    @FormUrlEncoded
    @POST("room/user_down_micro")
    suspend fun user_down_micro(@Field("rid") rid: String): ResponseData<Any>

    /**
     * Removes user uid from their seat in room rid. It pairs with room_owner_up_micro but sends no
     * micro_id, so only the uid identifies which seat is cleared.
     */
    @FormUrlEncoded
    @POST("room/room_owner_down_micro")
    suspend fun room_owner_down_micro(
        @Field("rid") rid: String,
        @Field("uid") uid: String
    ): ResponseData<Any>


    /*设置房管*/
    @FormUrlEncoded
    @POST("room/set_room_admin")
    suspend fun set_room_admin(@Field("rid") rid: String, @Field("uid") uid: String): ResponseData<Any>

    /**
     * 取消房管
     */
    @FormUrlEncoded
    @POST("room/unset_room_admin")
    suspend fun unset_room_admin(@Field("rid") rid: String, @Field("uid") uid: String): ResponseData<Any>

    /**
     * 获取房管列表
     */
    @FormUrlEncoded
    @POST("room/get_room_admin_list")
    suspend fun get_room_admin_list(
        @Field("rid") rid: String, @Field("uid") uid: String
    ): ResponseData<RoomAdminList>

    /**
     *  获取用户信息
     */
    @FormUrlEncoded
    @POST("room/get_room_user_info")
    suspend fun get_other_user(
        @Field("rid") rid: String, @Field("uid") user_id: String
    ): ResponseData<OtherUserBean>


    /**
     * 踢人
     */
    @FormUrlEncoded
    @POST("room/out_room")
    suspend fun out_room(@Field("rid") rid: String, @Field("uid") uid: String): ResponseData<Any>

    //userLockMicroposition
    @FormUrlEncoded
    @POST("room/lock_user_micro")
    suspend fun lock_user_micro(@Field("rid") rid: String, @Field("uid") uid: String): ResponseData<Any>


    /**
     * Reverses lock_user_micro for the same rid and uid pair. Both calls send the same two form
     * keys, so a caller can pick between them on one flag.
     */
    @FormUrlEncoded
    @POST("room/unlock_user_micro")
    suspend fun unlock_user_micro(@Field("rid") rid: String, @Field("uid") uid: String): ResponseData<Any>


    /**
     * Posts user uid and room rid to room/lock_user_world. The status for a room can be read with
     * get_user_world_status, which takes only rid.
     */
    @FormUrlEncoded
    @POST("room/lock_user_world")
    suspend fun lock_user_world(@Field("rid") rid: String, @Field("uid") uid: String): ResponseData<Any>

    /**
     * Counterpart of lock_user_world, posting the same rid and uid keys to room/unlock_user_world.
     */
    @FormUrlEncoded
    @POST("room/unlock_user_world")
    suspend fun unlock_user_world(@Field("rid") rid: String, @Field("uid") uid: String): ResponseData<Any>


    /**
     * 修改房间信息
     */
    @FormUrlEncoded
    @POST("room/modify_room_info")
    suspend fun user_edit_room(@FieldMap map: Map<String, String>): ResponseData<Any>

    /**
     * 房间排行
     */
    @FormUrlEncoded
    @POST("room/get_room_rank")
    suspend fun get_room_rank(
        @Field("rid") rid: String,
        @Field("time") time: String,
        @Field("type") type: String
    ): ResponseData<RankBean>

    /**
     * 用户排行（按房间和时间）
     */
    @FormUrlEncoded
    @POST("room/get_user_rank")
    suspend fun get_user_rank(
        @Field("rid") rid: String,
        @Field("time") time: String,
        @Field("type") type: String
    ): ResponseData<RankBean>

    /**
     * 房间关注
     */

    @FormUrlEncoded
    @POST("room/collect_room")
    suspend fun room_mykeep(@Field("rid") rid: String): ResponseData<Any>

    /**
     * Undoes room_mykeep for room rid. Both calls send only rid and return ResponseData<Any>, so
     * success is read from the wrapper rather than from a payload.
     */
    @FormUrlEncoded
    @POST("room/un_collect_room")
    suspend fun remove_mykeep(@Field("rid") rid: String): ResponseData<Any>

    /**
     * 用户排行
     */
    @FormUrlEncoded
    @POST("room/get_user_rank")
    suspend fun get_user_rank(
        @Field("page") page: String,
        @Field("type") type: String
    ): ResponseData<Rank4Bean>

    /**
     * 房间在线用户
     */
    @FormUrlEncoded
    @POST("room/get_room_user_list")
    suspend fun get_room_user_list(@Field("rid") rid: String): ResponseData<RoomUserList>

    /**
     * 房间超管贵族列表
     */
    @FormUrlEncoded
    @POST("room/get_room_user_vip")
    suspend fun get_room_user_vip(@Field("rid") rid: String): ResponseData<RoomUserVip>

    /**
     * 用户排行
     */
    @FormUrlEncoded
    @POST("room/get_user_rank")
    suspend fun get_user_rank3(
        @Field("page") page: String,
        @Field("type") type: String
    ): ResponseData<Rank3Bean>


    /**
     * 用户大厅状态
     */
    @FormUrlEncoded
    @POST("room/get_user_world_status")
    suspend fun get_user_world_status(@Field("rid") rid: String): ResponseData<UserWorldStatus>


    /**
     * 清除贡献榜
     */
    @FormUrlEncoded
    @POST("room/clear_user_charm")
    suspend fun cleargiftpricecount(
        @Field("uid") user_id: String, @Field("rid") uid: String,
        @Field("micro_id") micro_id:String
    ): ResponseData<Any>

    /**
     * 房间所有人背包赠送所有礼物
     */
    @FormUrlEncoded
    @POST("gift/send_all_pack_gift")
    suspend fun send_all_pack_gift(
        @Field("rid") rid: String, @Field("recived_uid") to_uid_list: String
    ): ResponseData<Any>

    /**
     * 获取大奖列表
     */
    @GET("box/get_box_note")
    suspend fun get_box_note(): ResponseData<String>


    /**
     * 获取抽奖用户记录
     */
    @FormUrlEncoded
    @POST("box/get_user_box_gift_list")
    suspend fun get_user_box_gift_list(
        @Field("page") page:String,
        @Field("page_limit") box_type:String
        ): ResponseData<ArrayList<BoxJiLuBean>>


    /**
     * 获取宝箱奖池
     */
    @FormUrlEncoded
    @POST("box/get_box_list")
    suspend fun get_box_list(@Field("tid") tid: String): ResponseData<ArrayList<BoxJiangChiBean>>

    /**
     * 获取手气榜
     */
    @GET("box/get_box_user_sqb_rank")
    suspend fun get_box_user_sqb_rank(
        @Query("page") page:String,
        @Query("box_type") box_type:String,
        @Query("page_limit") page_limit:Int
    ): ResponseData<ArrayList<ShouQiBangBean>>


    /**
     * 开箱
     */
    @FormUrlEncoded
    @POST("box/open_box")
    suspend fun open_box(
        @Field("open_num") open_num:String,
        @Field("rid") rid:String,
        @Field("tid") tid:String
        ): ResponseData<OpenBoxBean>


    /**
     * 获取抽奖次数与爆率
     */
    @FormUrlEncoded
    @POST("box/get_user_box_count")
    suspend fun get_user_box_count(@Field("type") type: String): ResponseData<BoxBaoLvBean>

    /**
     * 获取背景列表
     */
    @GET("room/get_room_background_list")
    suspend fun get_room_background_list(): ResponseData<ArrayList<RoomBgBean>>

    /*获取表情包列表*/
    @GET("room/get_room_emoji_list")
    suspend fun get_room_emoji(
        @Query("page") page:Int,
        @Query("page_limit") page_limit: Int):ResponseData<ArrayList<EmojiBean>>

    /**
     * Fetches one emoji entry as a GET with the eid query key and returns EmojiDetailBean. By
     * contrast, get_room_emoji above pages a list of EmojiBean with Int page and page_limit.
     */
    @GET("room/get_room_emoji_info")
    suspend fun get_room_emoji_info(@Query("eid") eid:String): ResponseData<EmojiDetailBean>

    /*用户获取余额*/
    @GET("user/get_user_withdrawal_info")
    suspend fun get_user_withdrawal_info():ResponseData<MoneyBean>


    /*用户积分赠送*/
    @FormUrlEncoded
    @POST("user/user_give_integral")
    suspend fun user_give_integral(
        @Field("reveive_uid") reveive_uid: String,
        @Field("integral") integral: String,
        @Field("last_login_device") last_login_device: String
    ):ResponseData<Any>


    /*清空房间用户总贡献*/
    @FormUrlEncoded
    @POST("room/clear_user_charm_all")
    suspend fun clear_user_charm_all(
        @Field("rid") rid: String
    ):ResponseData<Any>
}
