/*
 * Declares the play module's HTTP endpoints as a Retrofit interface, which PlayApiServer turns
 * into a working client. Each method is a suspend function, so it must be called from a coroutine,
 * and each result comes wrapped in ResponseData with the typed payload inside. Every endpoint is a
 * GET. Even the calls that create, take, confirm, cancel or edit orders and applications send
 * their arguments as URL query parameters. Methods taking a QueryMap send each map entry as its
 * own parameter, so the caller must supply the keys the server expects.
 */
package com.bellenor.module_play.network

import com.bellenor.lib_base.http.ResponseData
import com.bellenor.module_play.model.AuditDetailBean
import com.bellenor.module_play.model.GameAuditBean
import com.bellenor.module_play.model.JieOrderListBean
import com.bellenor.module_play.model.MoneyBean
import com.bellenor.module_play.model.MyPlayListBean
import com.bellenor.module_play.model.OrderDetailBean
import com.bellenor.module_play.model.PlaceOrderGameBean
import com.bellenor.module_play.model.PlayDetailBean
import com.bellenor.module_play.model.PlayListBean
import com.bellenor.module_play.model.PlayerUserList
import com.bellenor.module_play.model.RZGameDetailBean
import com.bellenor.module_play.model.RoomMatchBean
import com.bellenor.module_play.model.XiaOrderListBean

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface PlayApiService {

    /**
     * The page is passed as text; for example, "2" is sent as page=2.
     */
    @GET("player/get_player_user_list")
    suspend fun get_player_user_list(@Query("page") page:String): ResponseData<ArrayList<PlayerUserList>>


    @GET("player/get_player_list")
    suspend fun get_player_list(@QueryMap map: Map<String, String>): ResponseData<List<PlayListBean>>

    @GET("player/get_player_info")
    suspend fun get_player_info(@QueryMap map: Map<String, String>): ResponseData<PlayDetailBean>

    /**
     * The created order comes back only as a String payload. A key left out of the map is simply
     * absent from the URL.
     */
    @GET("player/create_player_order")
    suspend fun create_player_order(@QueryMap map: Map<String, String>): ResponseData<String>

    @GET("player/get_user_order")
    suspend fun get_user_order(@QueryMap map: Map<String, String>): ResponseData<ArrayList<XiaOrderListBean>>

    @GET("player/get_player_order")
    suspend fun get_player_order(@QueryMap map: Map<String, String>): ResponseData<ArrayList<JieOrderListBean>>

    @GET("player/get_user_order_info")
    suspend fun get_user_order_info(@Query("oid") oid:String): ResponseData<OrderDetailBean>

    /**
     * This returns the same OrderDetailBean type as get_user_order_info above; only the path
     * differs.
     */
    @GET("player/get_player_order_info")
    suspend fun get_player_order_info(@Query("oid") oid:String): ResponseData<OrderDetailBean>

    /**
     * The payload is typed Any, so only the ResponseData wrapper's own fields can be used without
     * casting.
     */
    @GET("player/take_player_order")
    suspend fun take_player_order(@Query("oid") oid:String): ResponseData<Any>

    /**
     * The path string, spelling included, decides the URL. The Kotlin method name can be renamed
     * without changing the request.
     */
    @GET("player/confirm_palyer_order")
    suspend fun confirm_palyer_order(@Query("oid") oid:String): ResponseData<Any>

    @GET("player/get_apply_status")
    suspend fun get_apply_status(@Query("gid") gid:String): ResponseData<GameAuditBean>

    @GET("player/get_player_game_list")
    suspend fun get_player_game_list(): ResponseData<ArrayList<MyPlayListBean>>

    @GET("player/get_apply_info")
    suspend fun get_apply_info(@QueryMap map: Map<String, String>): ResponseData<AuditDetailBean>

    @GET("game/get_game_info")
    suspend fun get_game_info(@Query("gid") gid:String): ResponseData<RZGameDetailBean>

    @GET("player/apply_play_game")
    suspend fun apply_play_game(@QueryMap map: Map<String, String>): ResponseData<Any>

    /**
     * The Kotlin name drops the _category suffix that the path carries; only the annotation string
     * decides which URL is hit.
     */
    @GET("room/get_room_match_category")
    suspend fun get_room_match(@QueryMap map: Map<String, String>): ResponseData<RoomMatchBean>

    @GET("player/get_player_game_lists")
    suspend fun get_player_game_lists(@QueryMap map: Map<String, String>): ResponseData<PlaceOrderGameBean>

    @GET("user/get_user_withdrawal_info")
    suspend fun get_user_withdrawal_info(): ResponseData<MoneyBean>

    @GET("player/cancel_order")
    suspend fun cancel_order(@Query("oid") oid:String): ResponseData<Any>

    @GET("player/edit_play_game")
    suspend fun edit_play_game(@QueryMap map: Map<String, String>): ResponseData<Any>

    /**
     * This takes no parameters and returns the price options as plain strings.
     */
    @GET("player/get_player_price_list")
    suspend fun play_price(): ResponseData<ArrayList<String>>

    /**
     * Because this is a GET with a QueryMap, the identity fields travel in the request URL.
     */
    @GET("player/real_name_authentication")
    suspend fun bindIdentity(@QueryMap map: Map<String, String>): ResponseData<Any>

}
