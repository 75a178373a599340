/*
 * Wraps the live-room HTTP endpoints as suspend functions for callers to run inside coroutines.
 * Each method forwards its arguments to one call on LiveApiServer.api, except get_room_rank, which
 * calls a package-level function instead. That call runs inside the request block inherited from
 * BaseRepository, and the method returns whatever request produces. A few methods fix arguments
 * themselves: the lucky-draw ranking always asks for 10 rows per page, and the emoji list always
 * asks for page 1 with 99 entries. No order of calls is enforced here; the methods keep no state
 * between calls.
 */
package com.bellenor.module_live.repository

import com.bellenor.lib_base.http.BaseRepository
import com.bellenor.module_live.network.LiveApiServer

/**
 * Declares no fields of its own, so a single instance can serve several screens. What request does
 * with errors or empty responses lies in BaseRepository.
 */
class LiveRepository : BaseRepository() {
    /**
     * The room id is passed unchanged as a String, with no check for blank or malformed values;
     * the same holds for every rid parameter in this class.
     */
    suspend fun get_room_user_list(rid:String) = request { LiveApiServer.api.get_room_user_list(rid) }

    /**
     * Sends only the room id; the request carries no user id.
     */
    suspend fun remove_mykeep(rid:String) = request { LiveApiServer.api.remove_mykeep(rid) }

    /**
     * Takes the same single room id as remove_mykeep and differs from it only in the endpoint
     * called.
     */
    suspend fun room_mykeep(rid:String) = request { LiveApiServer.api.room_mykeep(rid) }

    /**
     * The fully qualified name targets the package-level get_room_rank. An unqualified call with
     * these three String arguments would resolve to this member function and call itself.
     */
    suspend fun get_room_rank (rid:String,time:String,type:String) = request{ com.bellenor.module_live.repository.get_room_rank(rid,time,type) }

    /**
     * Page and type are passed as Strings, so a page such as "2" is sent exactly as written.
     */
    suspend fun get_user_rank3 (page:String,type:String) = request{LiveApiServer.api.get_user_rank3(page,type) }

    /**
     * Takes the same page and type arguments as get_user_rank3 but calls a separate endpoint.
     */
    suspend fun get_user_rank (page:String,type:String) = request{LiveApiServer.api.get_user_rank(page,type) }

    /**
     * The seat position is an Int, unlike most ids in this class, and is forwarded unchanged.
     */
    suspend fun shut_microphone(rid:String,position:Int) = request{LiveApiServer.api.shut_microphone(rid, position)}

    /**
     * Takes the same room id and Int position as shut_microphone.
     */
    suspend fun open_microphone(rid:String,position:Int) = request{LiveApiServer.api.open_microphone(rid, position)}

    /**
     * Returns the result for a single room, chosen by rid.
     */
    suspend fun get_room_micro_info(rid:String) = request{LiveApiServer.api.get_room_micro_info(rid)}

    /**
     * Takes no arguments, so the result does not depend on a room or user.
     */
    suspend fun get_room_background_list() = request{LiveApiServer.api.get_room_background_list()}

    /**
     * The caller picks the seat through micro_id.
     */
    suspend fun user_up_micro(rid:String,micro_id:String) = request{LiveApiServer.api.user_up_micro(rid,micro_id)}
    /**
     * Takes no seat id, unlike user_up_micro; only the room id is sent.
     */
    suspend fun user_down_micro(rid:String) = request{LiveApiServer.api.user_down_micro(rid)}

    //获取奖池宝箱列表
    suspend fun get_box_list(tid:String) = request { LiveApiServer.api.get_box_list(tid) }
    //获取开箱注意
    suspend fun get_box_note() = request { LiveApiServer.api.get_box_note() }
    //用户宝箱流水列表
    suspend fun get_user_box_count(type:String) = request{LiveApiServer.api.get_user_box_count(type)}
    //用户开箱记录
    suspend fun get_user_box_gift_list( page:String,box_type:String) = request{LiveApiServer.api.get_user_box_gift_list(page, box_type)}
    //开宝箱
    suspend fun open_box(open_num:String,rid:String,tid:String) = request{LiveApiServer.api.open_box(open_num, rid, tid)}
    //获取开箱手气榜，每页10条
    suspend fun get_box_user_sqb_rank(page:String,box_type:String) = request { LiveApiServer.api.get_box_user_sqb_rank(page,box_type,10) }
    //获取礼物列表
    suspend fun get_gift_list() = request { LiveApiServer.api.get_gift_list() }
    //获取表情动态列表
    suspend fun get_room_emoji() = request {LiveApiServer.api.get_room_emoji(1, 99)}
    //获取表情动态详细信息
    suspend fun get_room_emoji_info(eid:String) = request {LiveApiServer.api.get_room_emoji_info(eid)}
    //送礼物
    suspend fun send_gift (gid:String,rid:String,to_uid_list:String,num:String,pack:String)
    = request {LiveApiServer.api.send_gift(gid, rid, to_uid_list, num, pack) }
    //全背包回礼物
    suspend fun send_all_pack_gift (rid:String,recived_uid:String)
            = request {LiveApiServer.api.send_all_pack_gift(rid,recived_uid) }
    //主播麦上人操作列表
    suspend fun get_other_user (rid:String,uid:String) = request {LiveApiServer.api.get_other_user(rid,uid) }
    //清除主播麦上人流水
    suspend fun cleargiftpricecount (rid:String,uid:String,micro_id:String)
            = request {
        // Passes uid first and rid second, the reverse of this method's own parameter order.
        // Callers still supply rid first.
        LiveApiServer.api.cleargiftpricecount(uid,rid,micro_id)
    }
    //主播上麦操作
    suspend fun host_up_micro (rid:String)
            = request { LiveApiServer.api.host_up_micro(rid) }

    //主播下麦操作
    suspend fun host_down_micro (rid:String)
            = request { LiveApiServer.api.host_down_micro(rid) }
    //清除全麦流水
    suspend fun clear_user_charm_all (rid:String)
            = request { LiveApiServer.api.clear_user_charm_all(rid) }
    //获取用户VIP信息
    suspend fun get_room_user_vip (rid:String)
            = request { LiveApiServer.api.get_room_user_vip(rid) }
    //获取游戏分类列表
    suspend fun player_index ()
            = request { LiveApiServer.api.player_index() }
    //修改房间信息
    suspend fun user_edit_room (map:Map<String,String>)
            = request { LiveApiServer.api.user_edit_room(map) }
    //房主抱下麦
    suspend fun room_owner_down_micro (rid:String,uid:String)
            = request { LiveApiServer.api.room_owner_down_micro(rid,uid) }
    //房主抱上麦
    suspend fun room_owner_up_micro (rid:String,uid:String,micro_id:String)
            = request { LiveApiServer.api.room_owner_up_micro(rid,uid,micro_id) }
    //踢出房间
    suspend fun out_room (rid:String,uid:String)
            = request { LiveApiServer.api.out_room(rid,uid) }
    //获取禁言状态
    suspend fun get_user_world_status (rid:String)
            = request { LiveApiServer.api.get_user_world_status(rid) }
    //解禁麦
    suspend fun unlock_user_micro (rid:String,uid:String)
            = request { LiveApiServer.api.unlock_user_micro(rid,uid) }
    //解除禁言
    suspend fun unlock_user_world (rid:String,uid:String)
            = request { LiveApiServer.api.unlock_user_world(rid,uid) }
    //房间管理员列表
    suspend fun get_room_admin_list (rid:String,uid:String)
            = request { LiveApiServer.api.get_room_admin_list(rid,uid) }
    //用户可提现数量和金额
    suspend fun get_user_withdrawal_info () = request { LiveApiServer.api.get_user_withdrawal_info() }
    //转账
    suspend fun user_give_integral (reveive_uid:String,integral:String,last_login_device:String)
            = request { LiveApiServer.api.user_give_integral(reveive_uid,integral,last_login_device)}
    //取消房间管理员
    suspend fun unset_room_admin (rid:String,uid:String)= request { LiveApiServer.api.unset_room_admin(rid,uid) }
    //设置房间管理员
    suspend fun set_room_admin (rid:String,uid:String)= request { LiveApiServer.api.set_room_admin(rid,uid) }
    //麦上禁麦
    suspend fun lock_user_micro (rid:String,uid:String)= request { LiveApiServer.api.lock_user_micro(rid,uid) }
    //禁言
    suspend fun lock_user_world (rid:String,uid:String)= request { LiveApiServer.api.lock_user_world(rid,uid) }
}
