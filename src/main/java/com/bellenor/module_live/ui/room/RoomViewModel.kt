/*
 * Holds the LiveData for one live room and turns UI requests into repository calls. Each method
 * runs its request inside launchUI, may toast the server's msg, and then writes one LiveData that
 * the room screens and dialogs observe. Most writes use .value, so they expect to run on the main
 * thread; the box records and luck-ranking lists use postValue instead. roomInfo is shared state:
 * user_up_micro and user_down_micro read its rid, so it must be set before either is called.
 */
package com.bellenor.module_live.ui.room

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.App
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.model.CalculatorBean
import com.bellenor.lib_base.model.EnterRoomInfo
import com.bellenor.lib_base.model.McInfo
import com.bellenor.lib_base.model.McListBean
import com.bellenor.lib_base.util.SBUtils
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_live.model.BoxBaoLvBean
import com.bellenor.module_live.model.BoxJiLuBean
import com.bellenor.module_live.model.BoxJiangChiBean
import com.bellenor.module_live.model.EmojiBean
import com.bellenor.module_live.model.EmojiDetailBean
import com.bellenor.module_live.model.MoneyBean
import com.bellenor.module_live.model.MyGiftBean
import com.bellenor.module_live.model.OpenBoxBean
import com.bellenor.module_live.model.OtherUserBean
import com.bellenor.module_live.model.RoomUserList
import com.bellenor.module_live.model.RoomUserVip
import com.bellenor.module_live.model.ShouQiBangBean
import com.bellenor.module_live.model.UserWorldStatus
import com.bellenor.module_live.repository.LiveRepository

class RoomViewModel : BaseViewModel() {
    /**
     * Calls go through this LiveRepository, except follow and cancel follow, which use
     * baseRepository from BaseViewModel.
     */
    var repository = LiveRepository()

    //当前在线人数
    var onilneNum = MutableLiveData("0")

    //麦序列表数据
    var mcListBean_old = MutableLiveData<McListBean>()
    /**
     * Flattened seat list built by loadMcListInfo: the host's McInfo sits at index 0, followed by
     * every entry of mc_list in server order.
     */
    var mcListBean = MutableLiveData<ArrayList<McInfo>>()

    //直播间信息
    var roomInfo = MutableLiveData<EnterRoomInfo>()

    //上麦
    var userUpMicro = MutableLiveData<Any>()

    //下麦
    var userDownMicro = MutableLiveData<Any>()

    //表情数据
    var emojiData = MutableLiveData<ArrayList<EmojiBean>>()
    var emojiDetailData = MutableLiveData<EmojiDetailBean>()

    //禁言、禁麦数据
    var jinYanData = MutableLiveData<String>()
    /**
     * Like jinYanData above, the String moderation holders here receive the uid or rid the caller
     * passed in, not the response body. Each is set once the request returns, without checking a
     * result code, so observers learn which user or room the action targeted.
     */
    var jinYanJCData = MutableLiveData<String>()
    var jinMaiData = MutableLiveData<String>()
    var jinMaiJCData = MutableLiveData<String>()
    var outRoomData = MutableLiveData<String>()
    var goMicrophoneData2 = MutableLiveData<String>()
    var upManagerMicData = MutableLiveData<String>()
    /**
     * managerUp and managerDown are typed Any but receive the rid string from host_up_micro and
     * host_down_micro.
     */
    var managerUp = MutableLiveData<Any>()
    var managerDown = MutableLiveData<Any>()
    /**
     * Receives the rid from clear_user_charm_all, unlike clearMeiLiData, which gets the response's
     * data.
     */
    var clearMeiLiDataAll = MutableLiveData<Any>()
    var roomUserVip = MutableLiveData<RoomUserVip>()
    var notSpeakStatusData = MutableLiveData<UserWorldStatus>()
    var keepYesData = MutableLiveData<Any>()
    var keepNoData = MutableLiveData<Any>()
    /**
     * Set by getRoomUsers after it copies the caller's position and search flag onto the
     * RoomUserList.
     */
    var roomUsersData = MutableLiveData<RoomUserList>()
    var calculatorBean = MutableLiveData<CalculatorBean>()
    var moneyBean = MutableLiveData<MoneyBean>()
    var zhuanZengBean = MutableLiveData<Any>()
    /**
     * Receives the rid, not the seat position, even though shutMicrophone targets a single
     * position.
     */
    var shutMicrophoneData = MutableLiveData<String>()
    var openMicrophoneData = MutableLiveData<String>()

    //发送礼物数据
    var sendGiftUser = MutableLiveData<String>()
    /**
     * Holds the whole send_gift response, with its msg changed by a timestamp suffix.
     */
    var sendGiftResult = MutableLiveData<Any>()
    var sendGiftAllResult = MutableLiveData<Any>()

    //其他用户数据
    var otherUserData = MutableLiveData<OtherUserBean>()

    var selectPost = MutableLiveData(0)

    var otherUserType = MutableLiveData<Int>()

    //清除魅力值数据
    var clearMeiLiData = MutableLiveData<Any>()

    //宝箱数据
    var roomJiangChiBean = MutableLiveData<ArrayList<BoxJiangChiBean>>()
    /**
     * Filled from the same get_box_list request as roomJiangChiBean; the two holders let the
     * dialog and the in-room view each observe only their own call.
     */
    var jiangChiBean = MutableLiveData<ArrayList<BoxJiangChiBean>>()
    var jiLuBean = MutableLiveData<ArrayList<BoxJiLuBean>>()
    var shouQiBangBean = MutableLiveData<ArrayList<ShouQiBangBean>>()
    var openBoxBean = MutableLiveData<OpenBoxBean>()
    var guizheString = MutableLiveData<String>()
    var baolvBean = MutableLiveData<BoxBaoLvBean>()

    //关注
    var followData = MutableLiveData<Any>()
    var cancelFollowData = MutableLiveData<Any>()

    //room礼物列表
    var giftListAdminData = MutableLiveData<MyGiftBean>()
    /**
     * Pop holders 1 to 3 match type values 1 to 3 in get_gift_list; type 0 fills
     * giftListAdminData.
     */
    var giftListPopData1 = MutableLiveData<MyGiftBean>()
    var giftListPopData2 = MutableLiveData<MyGiftBean>()
    var giftListPopData3 = MutableLiveData<MyGiftBean>()

    ///////////////////////////////////////////////////////////////////////////
    //关注相关接口
    ///////////////////////////////////////////////////////////////////////////
    fun followData(userId: String) {
        // Toasts the server msg first, then publishes data.data as the follow result.
        launchUI {
            var data = baseRepository.follow(userId)
            showToast(data.msg)
            followData.value = data.data
        }
    }

    /**
     * 取消关注
     */
    fun cancelFollowData(userId: String) {
        launchUI {
            var data = baseRepository.cancel_follow(userId)
            showToast(data.msg)
            cancelFollowData.value = data.data
        }
    }

    /**
     * 获取麦序列表
     *
     * @param rid
     */
    fun loadMcListInfo(rid: String?) {
        launchUI {
            // Kotlin's toString on a null String? gives the text "null", so a null rid is sent as
            // "null" rather than failing here.
            var data = repository.get_room_micro_info(rid.toString())
            mcListBean_old.value = data.data
            var mcList: ArrayList<McInfo> = arrayListOf()
            // The !! calls throw if the response's data is null; host_info goes in first so the
            // host is always index 0. For example, an mc_list of 8 entries yields a list of 9.
            mcList.add(mcListBean_old.value!!.host_info)
            mcList.addAll(mcListBean_old.value!!.mc_list)
            mcListBean.value = mcList
        }
    }

    /**
     * 上麦
     *
     * @param micro_id
     */
    fun user_up_micro(micro_id: String) {
        launchUI {
            // If roomInfo has not been set yet, the safe call makes rid null, and toString sends
            // "null" as the room id.
            var data = repository.user_up_micro(roomInfo.value?.rid.toString(), micro_id)
            // Publishes the whole response, not data.data, so observers can read its msg and other
            // fields.
            userUpMicro.value = data
        }
    }

    /**
     * 下麦
     */
    fun user_down_micro() {
        launchUI {
            // Reads its rid from roomInfo in the same way as user_up_micro, so it needs roomInfo
            // set first.
            var data = repository.user_down_micro(roomInfo.value?.rid.toString())
            userDownMicro.value = data
        }
    }

    //宝箱相关接口
    fun get_box_list(tid: String) {
        launchUI {
            val data = repository.get_box_list(tid)
            jiangChiBean.value = data.data
        }
    }

    fun get_box_list_inroom(tid: String) {
        launchUI {
            // Same endpoint as get_box_list, but the result goes to roomJiangChiBean.
            val data = repository.get_box_list(tid)
            roomJiangChiBean.value = data.data
        }
    }

    fun get_box_note() {
        launchUI {
            val data = repository.get_box_note()
            guizheString.value = data.data
        }
    }

    fun get_user_box_count(type: String) {
        launchUI {
            val data = repository.get_user_box_count(type)
            baolvBean.value = data.data
        }
    }

    fun get_user_box_gift_list(page: String, box_type: String) {
        launchUI {
            val data = repository.get_user_box_gift_list(page, "30")
            // Posted: the records and luck-ranking dialogs ask in onCreate and drop a result that comes
            // before they are showing, which a fast answer otherwise did.
            jiLuBean.postValue(data.data)
        }
    }

    fun open_box(open_num: String, rid: String, tid: String) {
        launchUI {
            // One request opens open_num boxes; the single OpenBoxBean reply is published as is.
            val data = repository.open_box(open_num, rid, tid)
            openBoxBean.value = data.data
        }
    }

    //宝箱手气榜
    fun get_box_user_sqb_rank(page: String, box_type: String) {
        launchUI {
            val data = repository.get_box_user_sqb_rank(page, box_type)
            shouQiBangBean.postValue(data.data)
        }
    }

    /**
     * 获取礼物列表
     */
    fun get_gift_list(type: Int) {
        launchUI {
            var data = repository.get_gift_list()
            // The type only chooses the destination, since every case makes the same request. For
            // example, type 2 fills giftListPopData2. Any type outside 0 to 3 still makes the
            // request but publishes nothing.
            when (type) {
                0 -> giftListAdminData.value = data.data
                1 -> giftListPopData1.value = data.data
                2 -> giftListPopData2.value = data.data
                3 -> giftListPopData3.value = data.data
            }
        }
    }

    /**
     * 获取房间表情列表
     */
    fun get_room_emoji() {
        launchUI {
            var data = repository.get_room_emoji()
            emojiData.value = data.data
        }
    }

    /**
     * 获取房间表情详情
     */
    fun get_room_emoji_info(msg: String) {
        launchUI {
            var data = repository.get_room_emoji_info(msg)
            emojiDetailData.value = data.data
        }
    }

    /**
     * 发送礼物
     */

    fun send_gift(gid: String, rid: String, to_uid_list: String, num: String, pack: String) {
        launchUI {
            var data = repository.send_gift(gid, rid, to_uid_list, num, pack)
            // The toast uses the server text before the suffix is added, so this order keeps the
            // timestamp out of the toast.
            showToast(data.msg)
            // Appending the current millis gives each result a distinct msg string, even when the
            // server returns the same text twice in a row.
            data.msg += System.currentTimeMillis()
            sendGiftResult.value = data
        }
    }

    /**
     * 一键全送
     */
    fun send_all_pack_gift(rid: String, recived_uid: String) {
        launchUI {
            var data = repository.send_all_pack_gift(rid, recived_uid)
            // Unlike send_gift, this shows no toast and leaves msg unchanged; the raw response is
            // published.
            sendGiftAllResult.value = data
        }
    }

    /**
     * 禁麦
     */
    fun shutMicrophone(rid: String, position: Int) {
        launchUI {
            // The seat position goes only to the server; the LiveData below gets just the rid.
            val data = repository.shut_microphone(rid, position)
            showToast(data.msg)
            shutMicrophoneData.value = rid
        }
    }

    fun openMicrophone(rid: String, position: Int) {
        launchUI {
            // Mirrors shutMicrophone: the position goes to the server, and openMicrophoneData
            // receives the rid.
            val data = repository.open_microphone(rid, position)
            showToast(data.msg)
            openMicrophoneData.value = rid
        }
    }

    /**
     * 获取other_user
     */
    fun get_other_user(rid: String, uid: String) {
        launchUI {
            var data = repository.get_other_user(rid, uid)
            otherUserData.value = data.data
        }
    }

    /**
     * 清除/魅力值
     */
    fun cleargiftpricecount(rid: String, uid: String, micro_id: String) {
        launchUI {
            // Publishes the response's data, while the other moderation calls echo an argument
            // instead.
            var data = repository.cleargiftpricecount(rid, uid, micro_id)
            showToast(data.msg)
            clearMeiLiData.value = data.data
        }
    }

    /**
     * 禁言
     */
    fun jinYan(rid: String, uid: String) {
        launchUI {
            // Mutes the user's chat; jinMai below locks their microphone instead.
            var data = repository.lock_user_world(rid, uid)
            showToast(data.msg)
            jinYanData.value = uid
        }
    }

    /**
     * 禁言解除
     */
    fun jinYanJC(rid: String, uid: String) {
        launchUI {
            var data = repository.unlock_user_world(rid, uid)
            showToast(data.msg)
            jinYanJCData.value = uid
        }
    }

    /**
     * 禁麦
     */
    fun jinMai(rid: String, uid: String) {
        launchUI {
            var data = repository.lock_user_micro(rid, uid)
            showToast(data.msg)
            jinMaiData.value = uid
        }
    }
    /**
     * 禁麦解除
     */
    fun jinMaiJC(rid: String, uid: String) {
        launchUI {
            var data = repository.unlock_user_micro(rid, uid)
            showToast(data.msg)
            jinMaiJCData.value = uid
        }
    }

    /**
     * 踢出房间
     */
    fun outRoom(rid: String, uid: String) {
        launchUI {
            var data = repository.out_room(rid, uid)
            showToast(data.msg)
            outRoomData.value = uid
        }
    }

    /**
     * 将用户下麦
     */
    fun room_owner_down_micro(rid: String, uid: String) {
        launchUI {
            // goMicrophoneData2 receives the uid of the user moved off the seat.
            var data = repository.room_owner_down_micro(rid, uid)
            showToast(data.msg)
            goMicrophoneData2.value = uid
        }
    }

    /**
     * 将用户上麦
     */
    fun room_owner_up_micro(rid: String, uid: String, micro_id: String) {
        launchUI {
            // Places the user on micro_id; only their uid is published.
            var data = repository.room_owner_up_micro(rid, uid, micro_id)
            showToast(data.msg)
            upManagerMicData.value = uid
        }
    }

    /**
     * 房间管理员上麦
     */
    fun host_up_micro(rid: String) {
        launchUI {
            var data = repository.host_up_micro(rid)
            showToast(data.msg)
            managerUp.value = rid
        }
    }

    /**
     * 房间管理员下麦
     */
    fun host_down_micro(rid: String) {
        launchUI {
            var data = repository.host_down_micro(rid)
            showToast(data.msg)
            managerDown.value = rid
        }
    }

    /**
     * 管理员清空魅力值
     */
    fun clear_user_charm_all(rid: String) {
        launchUI {
            var data = repository.clear_user_charm_all(rid)
            showToast(data.msg)
            clearMeiLiDataAll.value = rid
        }
    }

    /**
     * 获取自己的vip等级
     */
    fun get_room_user_vip(rid: String) {
        launchUI {
            var data = repository.get_room_user_vip(rid)
            roomUserVip.value = data.data
        }
    }

    /**
     * 获取用户禁言状态
     */
    fun notSpeakStatus(rid: String) {
        launchUI {
            // Returns this user's chat status in the room, which observers use through
            // notSpeakStatusData.
            var data = repository.get_user_world_status(rid)
            notSpeakStatusData.value = data.data
        }
    }

    /**
     * 我的守护
     */
    fun room_mykeep(rid: String) {
        launchUI {
            // keepYesData and keepNoData (in remove_mykeep) carry the response data of add and
            // remove, as two separate streams.
            var data = repository.room_mykeep(rid)
            keepYesData.value = data.data
        }
    }

    /**
     * 移除我的守护
     */
    fun remove_mykeep(rid: String) {
        launchUI {
            var data = repository.remove_mykeep(rid)
            keepNoData.value = data.data
        }
    }

    /**
     * 获取直播间用户
     */
    fun getRoomUsers(rid: String, position: Int, b: Boolean) {
        launchUI {
            var data = repository.get_room_user_list(rid)
            // Writes the caller's position and search flag onto the response object before
            // publishing. One observer can then serve several requesters and tell which one asked
            // and whether to show search.
            data.data.position = position
            data.data.showSearch = b
            roomUsersData.value = data.data
        }
    }

    /**
     * 获取用户收益
     */
    fun getMoneyData() {
        launchUI {
            // Loads this user's withdrawal info into moneyBean.
            var data = repository.get_user_withdrawal_info()
            moneyBean.value = data.data
        }
    }

    /**
     * 赠送点数
     */

    fun user_give_integral(reveive_uid: String, integral: String) {
        // The device id is read on the calling thread before launchUI. Any exception leaves the
        // empty default in place, and the transfer is still sent.
        var last_login_device = ""
        try {
            last_login_device = SBUtils.getAndroidId(App.instance)
        } catch (e: Exception) {
        }
        launchUI {
            var data = repository.user_give_integral(
                reveive_uid,
                integral,
                last_login_device
            )
            showToast(data.msg)
            // Toast first, then publish data.data to zhuanZengBean.
            zhuanZengBean.value = data.data
        }
    }

    fun calculator() {
        launchUI {
            // Publishes the CalculatorBean from data.data without toasting.
            var data = repository.calculator()
            calculatorBean.value = data.data
        }
    }
}
