/*
 * Receives IM messages for the admin room screen and turns each one whose content is an
 * IMRoomMessage into changes on AdminRoomActivity. Private messages carry a bare code string that
 * drives actions for this user: leaving the room, muting or unmuting the local microphone through
 * the activity's RTC engine, changing the stored entry user type, or moving on and off a mic seat.
 * Chatroom messages carry JSON, parsed into RoomMessageBean, that appends to, clears or animates
 * the room's message list and seat views. All handling is posted to the UI thread because the
 * activity, its adapter and its views are touched directly.
 */
package com.bellenor.module_live.ui.room

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.bellenor.lib_base.im.IMRoomMessage
import com.bellenor.lib_base.util.showToast
import com.bellenor.lib_base.view.CircularImage
import com.bellenor.module_live.R
import com.bellenor.module_live.model.RoomMessageBean
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

/**
 * Every branch reads and writes public members of the activity (bimai, mRtcEngine, viewModel,
 * roomMessageAdapter, mcList, mcViews), so those must stay reachable from this class.
 */
class AdminRoomIMListener(private val activity: AdminRoomActivity) :
    RongIMClient.OnReceiveMessageWrapperListener() {
    /**
     * left, hasPackage and offline are never consulted, so queued offline messages run the same
     * actions as live ones.
     */
    override fun onReceived(
        message: Message,
        left: Int,
        hasPackage: Boolean,
        offline: Boolean
    ): Boolean {
        if (message.content is IMRoomMessage) {
            if (message.conversationType == Conversation.ConversationType.PRIVATE) {
                //私聊消息
                activity.runOnUiThread {
                    // The check before the UI-thread post guarantees this cast succeeds.
                    val roomMessage = (message.content as IMRoomMessage)
                    // Codes not listed here are ignored silently; each listed code shows a toast
                    // first.
                    when (roomMessage.content) {
                        "700001" -> {
                            showToast("你已被管理员踢出房间!")
                            // The toast is queued before finishing, so it still appears as the
                            // activity closes.
                            activity.finish()
                        }
                        "700002" -> showToast("你已被管理员禁言")
                        "700003" -> showToast("你已被管理员解除禁言")
                        "700004" -> {
                            //禁麦
                            activity.bimai = true
                            // bimai is already true at this point, so it stays set even when the
                            // engine is null or the engine calls throw.
                            showToast("你已被管理员禁麦")
                            try {
                                if (null != activity.mRtcEngine) {
                                    // Stopping audio mixing before disabling capture also halts
                                    // any music this user was mixing in; any engine error is
                                    // swallowed by the surrounding catch.
                                    activity.mRtcEngine!!.stopAudioMixing()
                                    activity.mRtcEngine!!.enableLocalAudio(false)
                                }
                            } catch (e: Exception) {
                            }
                        }
                        "700005" -> {
                            //解除禁麦
                            activity.bimai = false
                            showToast("你已被管理员解除禁麦")
                            try {
                                if (null != activity.mRtcEngine) {
                                    // Only local capture is turned back on; audio mixing stopped
                                    // on the mute path is not restarted here.
                                    activity.mRtcEngine!!.enableLocalAudio(true)
                                }
                            } catch (e: Exception) {
                            }
                        }
                        "700006" -> {
                            //设置管理员身份
                            showToast("你被设置为管理员身份")
                            // The LiveData value is changed in place rather than set again, so
                            // observers are not notified; if the value is null the type change is
                            // skipped.
                            val value = activity.viewModel.roomInfo.value
                            value?.enter_user_type = "2"
                            // isManager() is evaluated after the stored type changes, so the add
                            // button's visibility follows the new role.
                            activity.findViewById<CircularImage>(R.id.imgAdd).visibility = if(activity.isManager()) View.VISIBLE else View.GONE
                        }
                        "700007" -> {
                            //取消管理员身份
                            showToast("你的管理员身份被取消")
                            val value = activity.viewModel.roomInfo.value
                            value?.enter_user_type = "5"
                            // The revocation path mirrors the grant path, writing a different type
                            // before the same visibility check.
                            activity.findViewById<CircularImage>(R.id.imgAdd).visibility = if(activity.isManager()) View.VISIBLE else View.GONE
                        }
                        "700008" -> {
                            //被管理员下麦
                            showToast("你被管理员下麦")
                            // Bottom controls are hidden before the shared mic-leave routine runs.
                            activity.bottomImgShow(false)
                            activity.downMcCommon()
                        }
                        "700009" -> {
                            //上麦
                            showToast("上麦成功")
                            // Unlike the down-mic path, the bottom controls are not toggled here.
                            activity.upMcCommon()
                        }
                    }
                }
            } else if (message.conversationType == Conversation.ConversationType.CHATROOM) {
                //聊天室消息
                activity.runOnUiThread {
                    val roomMessage = (message.content as IMRoomMessage)
                    // A malformed or empty payload is dropped.
                    val roomMessageBean = try {
                        Gson().fromJson(
                            roomMessage.content,
                            RoomMessageBean::class.java
                        )
                    } catch (e: Exception) {
                        null
                    } ?: return@runOnUiThread
                    // Types outside the listed cases reach the empty else and change nothing.
                    when (roomMessageBean.messageType) {
                        //进房间 60001
                        "60001" -> {
                            // Room-entry rows are appended unconditionally, while text rows below
                            // pass through the isShowRoomMessage filter.
                            activity.roomMessageAdapter.data.add(roomMessageBean)
                            activity.roomMessageAdapter.notifyDataSetChanged()
                            // The scroll target is the list size after the append, bringing the
                            // newly added row toward view.
                            activity.findViewById<RecyclerView>(R.id.rv_msg).smoothScrollToPosition(activity.roomMessageAdapter.data.size)
                        }
                        //文本消息 60004
                        "60004" -> {
                            // Text rows are added only when isShowRoomMessage allows type "60004".
                            if (activity.isShowRoomMessage("60004")) {
                                activity.roomMessageAdapter.data.add(roomMessageBean)
                                activity.roomMessageAdapter.notifyDataSetChanged()
                                activity.findViewById<RecyclerView>(R.id.rv_msg).smoothScrollToPosition(activity.roomMessageAdapter.data.size)
                            }
                        }
                        //表情 60005
                        "60005" -> {
                            //播放表情
                            for (i in activity.mcList.indices) {
                                // mcList and mcViews are indexed together, so they must share
                                // order and mcViews needs at least as many entries; every seat
                                // whose uid equals the sender plays the emoji.
                                if (TextUtils.equals(roomMessageBean.user_id, activity.mcList[i].mc_user_info.uid)) {
                                    activity.mcViews[i].showEmoji(
                                        roomMessageBean.emojiDetailBean.image,
                                        roomMessageBean.emojiDetailBean.second
                                    )
                                }
                            }
                            // Only when result equals "1" is a follow-up row added; otherwise the
                            // emoji plays on the seat alone.
                            if (roomMessageBean.emojiDetailBean.result == "1") {
                                try {
                                    // A plain thread sleeps 3000 ms off the UI thread and then
                                    // posts back; for an emoji named X, the row reads "使用道具结果：X"
                                    // with type "60000".
                                    object : Thread() {
                                        override fun run() {
                                            super.run()
                                            sleep(3000)
                                            activity.runOnUiThread {
                                                activity.roomMessageAdapter.data.add(
                                                    RoomMessageBean(
                                                        "使用道具结果：${roomMessageBean.emojiDetailBean.name}",
                                                        "60000"
                                                    )
                                                )
                                                activity.roomMessageAdapter.notifyDataSetChanged()
                                                activity.findViewById<RecyclerView>(R.id.rv_msg)
                                                    .smoothScrollToPosition(activity.roomMessageAdapter.data.size)
                                            }
                                        }
                                    }.start()
                                } catch (e: Exception) {
                                }
                            }
                        }
                        //清屏 60006
                        "60006" -> {
                            // Clearing removes every row, including delayed result rows already
                            // added.
                            activity.roomMessageAdapter.data.clear()
                            activity.roomMessageAdapter.notifyDataSetChanged()
                        }
                        //VIP特效 60007
                        "60007" -> {
                            val roomVIPMessageBean = Gson().fromJson(
                                roomMessage.content,
                                RoomMessageBean::class.java
                            )
                            // Only messages whose text names an .svga file start the VIP effect;
                            // others with this type do nothing.
                            if (roomVIPMessageBean.message.isNotEmpty() && roomVIPMessageBean.message.contains(".svga")) {
                                activity.playVIPTX(roomVIPMessageBean.message)
                            }
                        }
                        else -> {

                        }
                    }
                }
            }
        }
        // Returns true for every IMRoomMessage, including other conversation types and unknown
        // codes, and false for all other content; the actions themselves are only queued on the UI
        // thread when this returns.
        return message.content is IMRoomMessage
    }
}
