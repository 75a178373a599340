/*
 * Parses one JSON text from the room socket and applies it to AdminRoomActivity according to its
 * numeric code. A generic SocketBean is read first only to pick the code; the same text is then
 * parsed again into the type-specific bean. Seat updates go to the view model, gift and
 * treasure-box events append rows to the shared message adapter and start animations or delayed
 * barrage items, and the online count is posted to a LiveData. Any parse or runtime failure is
 * logged and the rest of that message is dropped.
 */
package com.bellenor.module_live.ui.room

import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.orient.tea.barragephoto.ui.BarrageView
import com.bellenor.lib_base.model.McInfo
import com.bellenor.lib_base.socket.SocketBean
import com.bellenor.lib_base.socket.SocketMicBean
import com.bellenor.lib_base.socket.SocketNumBean
import com.bellenor.lib_base.socket.SocketOpenBoxBean
import com.bellenor.lib_base.socket.SocketSendBean
import com.bellenor.lib_base.socket.SocketSendBeanAll
import com.bellenor.lib_base.socket.SocketSendGiftBean
import com.bellenor.lib_base.util.log2
import com.bellenor.module_live.R
import com.bellenor.module_live.model.PushBean
import com.bellenor.module_live.model.RoomMessageBean

/**
 * run touches views and the adapter directly and sets LiveData with value, so it must run on the
 * main thread.
 */
class SocketMessageRunnable(private val activity: AdminRoomActivity, private val message: String) :
    Runnable {
    override fun run() {
        log2(message)
        try {
            // SocketBean is parsed only to read code; codes with no case fall through the when
            // unhandled.
            val bean = Gson().fromJson(message, SocketBean::class.java)
            when (bean.code) {
                //麦位
                301 -> {
                    val dataBean = Gson().fromJson(message, SocketMicBean::class.java)
                    // The raw seat data is stored first, then a flattened list is built from it.
                    activity.viewModel.mcListBean_old.value = dataBean.data
                    val mic = ArrayList<McInfo>()
                    // The host always takes the first seat; the mic seats follow.
                    mic.add(activity.viewModel.mcListBean_old.value!!.host_info)
                    // Host H with mc_list [A, B] yields [H, A, B]; if the stored value is null,
                    // the !! throws and the catch below logs it.
                    mic.addAll(activity.viewModel.mcListBean_old.value!!.mc_list)
                    // mcListBean is set last, so its observers see the list only once the host and
                    // all seats are in it.
                    activity.viewModel.mcListBean.value = mic
                }
                //礼物
                302 -> {
                    val dataBean = Gson().fromJson(message, SocketSendBean::class.java)
                    // Each gift entry adds one "60003" row; the adapter is refreshed once after
                    // the loop.
                    for (i in 0 until dataBean.data.size) {
                        val roomMessage = RoomMessageBean()
                        roomMessage.messageType = "60003"
                        roomMessage.send_gift = dataBean.data[i] as SocketSendGiftBean
                        activity.roomMessageAdapter.data.add(roomMessage)

                        // gift_type "2" plays an SVGA from play_image, "1" starts the flying
                        // animation, and any other type only gets its row.
                        if (TextUtils.equals(
                                (dataBean.data[i] as SocketSendGiftBean).gift_type, "2"
                            )
                        ) {
                            //大礼物
                            activity.showServerSVG(
                                (dataBean.data[i] as SocketSendGiftBean).play_image,
                                activity.mDataBinding.svgaImage
                            )
                        } else if (TextUtils.equals(
                                (dataBean.data[i] as SocketSendGiftBean).gift_type, "1"
                            )
                        ) {
                            //小礼物
                            activity.setFlyAnimate(dataBean.data[i] as SocketSendGiftBean)
                        }
                    }
                    // One notify for the whole batch, then a scroll toward the newest row.
                    activity.roomMessageAdapter.notifyDataSetChanged()
                    activity.findViewById<RecyclerView>(R.id.rv_msg)
                        .smoothScrollToPosition(activity.roomMessageAdapter.data.size)
                }
                //打开宝箱
                303 -> {
                    val dataBean = Gson().fromJson(message, SocketOpenBoxBean::class.java)
                    // Box openings are shown only when isShowRoomMessage allows type "60002";
                    // codes 303 and 304 share that switch.
                    if (activity.isShowRoomMessage("60002")) {
                        val roomMessage = RoomMessageBean()
                        roomMessage.messageType = "60002"
                        roomMessage.open_box = dataBean.data
                        activity.roomMessageAdapter.data.add(roomMessage)
                        activity.roomMessageAdapter.notifyDataSetChanged()
                        activity.findViewById<RecyclerView>(R.id.rv_msg)
                            .smoothScrollToPosition(activity.roomMessageAdapter.data.size)
                    }
                }
                // 开全服宝箱
                304 -> {
                    val dataBean = Gson().fromJson(message, SocketOpenBoxBean::class.java)
                    if (activity.isShowRoomMessage("60002")) {
                        val roomMessage = RoomMessageBean()
                        roomMessage.messageType = "60002"
                        roomMessage.open_box = dataBean.data
                        // The row type matches code 303, so this message text is what tells the
                        // two apart in the list.
                        roomMessage.message = "全服"
                        activity.roomMessageAdapter.data.add(roomMessage)
                        activity.roomMessageAdapter.notifyDataSetChanged()
                        activity.findViewById<RecyclerView>(R.id.rv_msg)
                            .smoothScrollToPosition(activity.roomMessageAdapter.data.size)
                    }
                    //弹幕开宝箱
                    val pushBean = PushBean()
                    // The barrage item is queued whatever the message filter says, one second
                    // later through the barrage view; if mBarrageViewAdapter is null at that
                    // moment nothing is added.
                    pushBean.type2 = "award"
                    pushBean.socketOpenBean = dataBean.data
                    activity.findViewById<BarrageView>(R.id.barrage_view)
                        .postDelayed({ activity.mBarrageViewAdapter?.add(pushBean) }, 1000)
                }
                //礼物
                306 -> {
                    val dataBean = Gson().fromJson(message, SocketSendBeanAll::class.java)
                    //弹幕送礼物
                    val pushBean3 = PushBean()
                    pushBean3.type2 = "gift"
                    pushBean3.sendBeanAllSub = dataBean.data
                    // The barrage item is queued before the room check, so gifts from this room
                    // still reach the barrage.
                    activity.findViewById<BarrageView>(R.id.barrage_view)
                        .postDelayed({ activity.mBarrageViewAdapter?.add(pushBean3) }, 1000)
                    //同一房间的礼物不再添加到消息列表
                    if (activity.rid == dataBean.data.room_info.rid) return
                    // Only gifts from other rooms get here; they become "60003" rows with no
                    // animation.
                    for (i in 0 until dataBean.data.gift_list.size) {
                        val roomMessage = RoomMessageBean()
                        roomMessage.messageType = "60003"
                        roomMessage.send_gift = dataBean.data.gift_list[i]
                        activity.roomMessageAdapter.data.add(roomMessage)
                    }
                    activity.roomMessageAdapter.notifyDataSetChanged()
                    activity.findViewById<RecyclerView>(R.id.rv_msg)
                        .smoothScrollToPosition(activity.roomMessageAdapter.data.size)
                }
                //在线
                210 -> {
                    // Unlike the other branches, this parses bean.data.toString() rather than the
                    // full message, and postValue can be called from any thread.
                    val dataBean = Gson().fromJson(bean.data.toString(), SocketNumBean::class.java)
                    activity.viewModel.onilneNum.postValue("${dataBean.onilne_num}")
                }
            }
        } catch (e: Exception) {
            // Exceptions from any branch, including the !! and the casts, are logged, and the
            // remaining steps of that branch are skipped.
            log2(e.toString())
        }
    }
}
