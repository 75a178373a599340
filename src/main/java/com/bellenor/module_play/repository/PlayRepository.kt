/*
 * Exposes the play module's server calls as suspend functions, each forwarding its arguments to
 * PlayApiServer.api and returning a ResponseData of the matching model type. Some functions run
 * the call inside the request block inherited from BaseRepository, while others return the api
 * result directly, so whatever request adds applies only to the first group. The repository keeps
 * no state between calls, and callers must invoke its functions from a coroutine.
 */
package com.bellenor.module_play.repository

import com.bellenor.lib_base.http.BaseRepository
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
import com.bellenor.module_play.network.PlayApiServer

/**
 * Declares no fields of its own, so each function's result depends only on its parameters and the
 * shared PlayApiServer.api.
 */
class PlayRepository : BaseRepository() {
    suspend fun get_user_withdrawal_info():ResponseData<MoneyBean> = request{
        PlayApiServer.api.get_user_withdrawal_info()
    }

    /**
     * The map is handed on unchanged; this layer adds and checks no keys, so every key the server
     * expects must come from the caller.
     */
    suspend fun get_player_list(map: Map<String,String>):ResponseData<List<PlayListBean>> = request{
        PlayApiServer.api.get_player_list(map)
    }

    suspend fun get_player_info(map: Map<String,String>):ResponseData<PlayDetailBean> = request{
        PlayApiServer.api.get_player_info(map)
    }

    suspend fun get_player_game_lists(map: Map<String,String>):ResponseData<PlaceOrderGameBean> = request{
        PlayApiServer.api.get_player_game_lists(map)
    }

    suspend fun bindIdentity(map: Map<String,String>):ResponseData<Any> = request{
        PlayApiServer.api.bindIdentity(map)
    }

    // 下单
    suspend fun create_player_order(map: Map<String, String>):ResponseData<String> = request{
        PlayApiServer.api.create_player_order(map)
    }

    // 订单详情
    suspend fun order_info(oid: String,type:String):ResponseData<OrderDetailBean> {
        // Only a type exactly equal to "wanjia" selects get_user_order_info; any other value,
        // including an empty string or different casing, goes to get_player_order_info. This call
        // is not wrapped in request.
        return if ("wanjia"==type){
            PlayApiServer.api.get_user_order_info(oid)
        }else{
            PlayApiServer.api.get_player_order_info(oid)
        }
    }

    // 陪玩认证审核状态
    suspend fun get_apply_status(gid: String):ResponseData<GameAuditBean> {
        // Returns the api result directly instead of going through request, as do get_game_info,
        // play_price, cancel_order, confirm_palyer_order, take_player_order, get_player_user_list,
        // get_player_game_list and get_room_match.
        return PlayApiServer.api.get_apply_status(gid)
    }

    // 陪玩认证审核信息
    suspend fun get_game_info(gid: String):ResponseData<RZGameDetailBean> {
        return PlayApiServer.api.get_game_info(gid)
    }

    // 陪玩价格列表
    suspend fun play_price():ResponseData<ArrayList<String>> {
        return PlayApiServer.api.play_price()
    }

    // 修改陪玩申请
    suspend fun edit_play_game(map: Map<String, String>):ResponseData<Any> = request{
        PlayApiServer.api.edit_play_game(map)
    }

    /**
     * Takes the same map shape as edit_play_game; at this layer the only difference is which api
     * function runs.
     */
    suspend fun apply_play_game(map: Map<String, String>):ResponseData<Any> = request{
        PlayApiServer.api.apply_play_game(map)
    }

    // 取消订单
    suspend fun cancel_order(oid: String):ResponseData<Any> {
        return PlayApiServer.api.cancel_order(oid)
    }

    // 确认完成
    suspend fun confirm_palyer_order(oid: String):ResponseData<Any> {
        return PlayApiServer.api.confirm_palyer_order(oid)
    }

    // 下订单列表
    suspend fun get_user_order(map: Map<String, String>):ResponseData<ArrayList<XiaOrderListBean>> = request{
        PlayApiServer.api.get_user_order(map)
    }

    // 陪玩申请记录详情
    suspend fun get_apply_info(map: Map<String, String>):ResponseData<AuditDetailBean> = request{
        PlayApiServer.api.get_apply_info(map)
    }

    // 接单列表
    suspend fun get_player_order(map: Map<String, String>): ResponseData<ArrayList<JieOrderListBean>> = request{
        PlayApiServer.api.get_player_order(map)
    }

    // 接单
    suspend fun take_player_order(oid: String):ResponseData<Any> {
        return PlayApiServer.api.take_player_order(oid)
    }
    // 陪玩用户列表
    suspend fun get_player_user_list(page:String): ResponseData<ArrayList<PlayerUserList>> {
        // The page is forwarded as an unparsed String, so the caller formats the page number.
        return PlayApiServer.api.get_player_user_list(page)
    }
    // 我的陪玩游戏
    suspend fun get_player_game_list(): ResponseData<ArrayList<MyPlayListBean>> {
        return PlayApiServer.api.get_player_game_list()
    }
    //房间-进行中的匹配
    suspend fun get_room_match(map: MutableMap<String, String>): ResponseData<RoomMatchBean> {
        // Requires a MutableMap but only passes it on, so a caller holding a read-only Map must
        // convert it first, for example with toMutableMap().
        return PlayApiServer.api.get_room_match(map)
    }

}
