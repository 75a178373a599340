/*
 * Runs one voice room screen: initData reads the room from the intent, seeds the view model, joins
 * the Agora channel as a listener, and registers the IM listener, EventBus and the room WebSocket.
 * Taps mostly send view-model requests, and their LiveData results come back through the observers
 * in startObserve, which redraw seats, open dialogs or switch the Agora role. Some requests park
 * state for their reply: pendingChat for the speaking-status check, giftForUid for the gift list,
 * and cardUser and cardFollow for follow results. finish and onDestroy both call release, which
 * tears everything down once, guarded by the released flag.
 */
package com.bellenor.module_live.ui.room

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baoyz.actionsheet.ActionSheet
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener
import com.kongzue.dialog.v3.InputDialog
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.orient.tea.barragephoto.adapter.BarrageAdapter
import com.tbruyelle.rxpermissions2.RxPermissions
import com.bellenor.lib_base.App
import com.bellenor.lib_base.Const
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.model.EnterRoomInfo
import com.bellenor.lib_base.model.FirstEvent
import com.bellenor.lib_base.model.McInfo
import com.bellenor.lib_base.socket.JWebSocketClient
import com.bellenor.lib_base.socket.SocketSendGiftBean
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_live.R
import com.bellenor.module_live.adapter.RoomMessageAdapter
import com.bellenor.module_live.adapter.RoomUserListAdapter
import com.bellenor.module_live.databinding.ActivityAdminHome1Binding
import com.bellenor.module_live.model.EmojiBean
import com.bellenor.module_live.model.OtherUserBean
import com.bellenor.module_live.model.PushBean
import com.bellenor.module_live.model.RoomMessageBean
import com.bellenor.module_live.model.RoomMultipleItem
import com.bellenor.module_live.model.RoomUserList
import com.bellenor.module_live.model.RoomUserVip
import com.bellenor.module_live.sealmicandroid.RoomManager
import com.bellenor.module_live.ui.baoxiang.BaoXiangPopWindow
import com.bellenor.module_live.ui.baoxiang2.BaoXiangPopWindow2
import com.bellenor.module_live.ui.baoxiang3.BaoXiangPopWindow33
import com.bellenor.module_live.ui.gift.GiftWindow
import com.bellenor.module_live.ui.room.emoji.EmojiAdapter
import com.bellenor.module_live.ui.room.music.MusicActivity
import com.bellenor.module_live.ui.room.setadmin.SetAdminActivity
import com.bellenor.module_live.ui.zengsong.ZengSongPopWindow
import com.bellenor.module_live.view.CustomMaiWeiView
import com.bellenor.module_live.view.DanMuViewHolder
import com.bellenor.module_live.view.GongGaoKanWindow
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.rong.imkit.conversationlist.ConversationListFragment
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import java.net.URI
import java.net.URL
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.java_websocket.handshake.ServerHandshake

/**
 * The voice room. Entered through ARouter "/live/main" with the Serializable extra "enterRoom"
 * (BaseViewModel.enterRoom); one instance at a time (singleTask), so backToRoom() from the
 * room's sub-screens comes back here with no extras. While it runs, App.isStart is true and
 * App.roomActivity is this room.
 *
 * Seats: mcList[0] is the host seat (mw0, 厅主), mcList[1..8] the seats mw1..mw8 (mw1 is 主持麦);
 * a seat's micro_id is its index in mcList. A seat is taken when its user has a uid and locked
 * when its mc_status is [SEAT_LOCKED].
 *
 * Messages come from the IM chat room (AdminRoomIMListener), the room's WebSocket
 * (SocketMessageRunnable, on the UI thread) and this user's own sends; voice goes through the
 * Agora engine, in the channel named by the room id.
 */
@Route(path = "/live/main")
class AdminRoomActivity : BaseDataBindingActivity<RoomViewModel, ActivityAdminHome1Binding>() {

    //当前房间id
    var rid: String = ""

    //被管理员禁麦
    var bimai = false

    //声网
    var mRtcEngine: RtcEngine? = null

    //公屏消息
    val roomMessageAdapter by lazy { RoomMessageAdapter(this) }

    //麦位数据：0 厅主，1 主持麦，2..8
    val mcList: List<McInfo>
        get() = viewModel.mcListBean.value ?: emptyList()

    //麦位控件，与 mcList 一一对应
    val mcViews: List<CustomMaiWeiView> by lazy {
        // Order matters: mcViews[i] draws mcList[i], so a seat found with indexOfFirst on mcList
        // (in showSeats, setFlyAnimate, the emoji observer) is drawn by the view at the same
        // index.
        with(mDataBinding) { listOf(mw0, mw1, mw2, mw3, mw4, mw5, mw6, mw7, mw8) }
    }

    //弹幕
    var mBarrageViewAdapter: BarrageAdapter<PushBean>? = null

    /**
     * Built once per room so that release removes the same listener object that initData added.
     */
    private val imListener = AdminRoomIMListener(this)
    private var socketClient: JWebSocketClient? = null
    /**
     * Read on the WebSocket's thread in onOpen while release writes it on the UI thread; volatile
     * makes the write visible there.
     */
    @Volatile
    private var released = false
    private var isOnMic = false
    /**
     * The user's own mic choice; it survives going down and back up, since upMcCommon reads it
     * again.
     */
    private var micOpen = true
    /**
     * When false, every remote stream is muted, so the user hears no one.
     */
    private var tingOpen = true
    /**
     * Stays at the empty default until get_room_user_vip answers, so lines sent before then carry
     * the default level image.
     */
    private var roomUserVip = RoomUserVip()
    /**
     * Only the latest typed line is kept; it waits for the notSpeakStatus reply and is cleared
     * when that reply arrives.
     */
    private var pendingChat: String? = null
    /**
     * Set by a user card's gift button just before get_gift_list; null means the gift window opens
     * with no chosen receiver.
     */
    private var giftForUid: String? = null
    /**
     * The user and follow label of the card shown last; follow results update these, not older
     * cards.
     */
    private var cardUser: OtherUserBean? = null
    private var cardFollow: TextView? = null
    /**
     * At most one card and one user list are open: each new dialog dismisses the previous one.
     */
    private var userCard: Dialog? = null
    private var usersDialog: Dialog? = null

    /**
     * Read from UserManager on every access, not cached for the room.
     */
    private val me get() = UserManager.getUser()
    private val myUid get() = me.uid.toString()

    override fun getLayoutId(): Int = R.layout.activity_admin_home_1

    override fun startObserve() {
        viewModel.roomInfo.observe(this, Observer { showRoomInfo(it) })
        // Room settings saved ("106"): the reloaded info replaces the room's.
        viewModel.roomInfoData.observe(this, Observer { it?.let { info -> viewModel.roomInfo.value = info } })
        // Any change to the seat list redraws all nine seats from scratch.
        viewModel.mcListBean.observe(this, Observer { showSeats() })
        viewModel.calculatorBean.observe(this, Observer { bean ->
            mcViews.forEach { it.showMeiLi(bean.is_calculator == "1") }
        })
        viewModel.roomUserVip.observe(this, Observer { vip ->
            roomUserVip = vip
            // Runs on each VIP result and passes the level image into the IM room join.
            RoomManager.getInstance().audienceJoinRoom(rid, vip.contribution_level_image)
            // Only URLs containing ".svga" play; the same URL is also sent to the chat room as a
            // PLAY_VIP_TX line.
            if (vip.zq_play_image.contains(".svga")) {
                playVIPTX(vip.zq_play_image)
                sendRoomMessage(RoomMessageBean(vip.zq_play_image, Const.ROOM_CHAT_PUBLIC_PLAY_VIP_TX))
            }
        })
        // A chat line waits for the speaking status asked for when it was typed.
        viewModel.notSpeakStatusData.observe(this, Observer { status ->
            val text = pendingChat ?: return@Observer
            pendingChat = null
            // 1 = the user's channel is unlocked (UserWorldStatus)
            if (status.lock_status == 1) sendChat(text) else showToast(status.lock_status_str)
        })
        viewModel.emojiData.observe(this, Observer { showEmojiPages(it) })
        viewModel.emojiDetailData.observe(this, Observer { detail ->
            val bean = myMessage("", Const.ROOM_CHAT_PUBLIC_SEND_EMOJI)
            bean.emojiDetailBean = detail
            sendRoomMessage(bean)
            // -1 when the user is not on a seat; the indices check then skips the seat animation.
            val seat = mcList.indexOfFirst { it.mc_user_info.uid == myUid }
            if (seat in mcViews.indices) mcViews[seat].showEmoji(detail.image, detail.second)
            // A result "1" adds the outcome line only to this user's own screen, 3000 ms later; it
            // is not sent to the chat room.
            if (detail.result == "1") {
                mDataBinding.room.postDelayed({
                    addMessage(RoomMessageBean("使用道具结果：${detail.name}", Const.ROOM_CHAT_PUBLIC_WELCOME))
                }, 3000)
            }
        })
        // Up and down results, whether the user moved or a manager moved them, go through the same
        // role switch.
        viewModel.userUpMicro.observe(this, Observer { upMcCommon() })
        viewModel.managerUp.observe(this, Observer { upMcCommon() })
        viewModel.userDownMicro.observe(this, Observer { bottomImgShow(false); downMcCommon() })
        viewModel.managerDown.observe(this, Observer { bottomImgShow(false); downMcCommon() })
        // Each moderation result tells its target through a private IM (AdminRoomIMListener).
        val tell = { code: String -> Observer<String> { uid -> RoomManager.getInstance().sendPrivateMessage(uid, code) } }
        viewModel.outRoomData.observe(this, tell(Const.ROOM_CHAT_PEIVATE_TICHU))
        viewModel.jinYanData.observe(this, tell(Const.ROOM_CHAT_PEIVATE_JINYAN))
        viewModel.jinYanJCData.observe(this, tell(Const.ROOM_CHAT_PEIVATE_JINYAN_JC))
        viewModel.jinMaiData.observe(this, tell(Const.ROOM_CHAT_PEIVATE_JINMAI))
        viewModel.jinMaiJCData.observe(this, tell(Const.ROOM_CHAT_PEIVATE_JINMAI_JC))
        viewModel.goMicrophoneData2.observe(this, tell(Const.ROOM_CHAT_PEIVATE_MAI_DOWN))
        viewModel.upManagerMicData.observe(this, tell(Const.ROOM_CHAT_PEIVATE_MAI_UP))
        viewModel.otherUserData.observe(this, Observer { showUserCard(it) })
        viewModel.followData.observe(this, Observer { setCardFollow(1) })
        viewModel.cancelFollowData.observe(this, Observer { setCardFollow(0) })
        viewModel.roomUsersData.observe(this, Observer { showUsers(it) })
        viewModel.giftListAdminData.observe(this, Observer { gifts ->
            val imgGift = findViewById<ImageView>(R.id.imgGift)
            // Read and cleared before the window is built, so the next gift list starts without a
            // receiver unless a card sets one again.
            val uid = giftForUid
            giftForUid = null
            val window = if (uid == null) GiftWindow(this, mcList, gifts, imgGift)
            else GiftWindow(this, mcList, gifts, imgGift, uid)
            window.showAtLocation(mDataBinding.room, Gravity.BOTTOM, 0, 0)
        })
        // The silver box's wheel is drawn from its prize pool; with no pool to draw it from, the box
        // opens in the grid dialog.
        viewModel.roomJiangChiBean.observe(this, Observer {
            if (it.isNullOrEmpty()) BaoXiangPopWindow2(this, viewModel).show() else BaoXiangPopWindow33(this, viewModel, it).show()
        })
        // Collection results update both the stored is_collect and the icon.
        viewModel.keepYesData.observe(this, Observer { setCollected("1") })
        viewModel.keepNoData.observe(this, Observer { setCollected("0") })
    }

    override fun initData() {
        val enterRoom = intent.getSerializableExtra("enterRoom") as? EnterRoomInfo
        // finish here runs release with rid still empty, so release skips unregistering things
        // that were never registered.
        if (enterRoom == null) {
            // Reached with no room (backToRoom after the room has closed): nothing to show.
            finish()
            return
        }
        rid = enterRoom.rid
        // The globals are set before anything joins, and release clears them only while
        // App.roomActivity is still this room.
        App.isStart = true
        App.roomActivity = this
        // The roomInfo observer receives this value once it is active, which draws the background,
        // icons and collection state.
        viewModel.roomInfo.value = enterRoom
        viewModel.loadMcListInfo(rid)
        viewModel.get_room_user_vip(rid)
        // pendingChat is null at this point, so the observer drops this first reply.
        viewModel.notSpeakStatus(rid)
        viewModel.calculator()
        viewModel.get_room_emoji()
        if (enterRoom.room_welcome.isNotEmpty()) {
            // Added straight to the adapter's list with no notify, before any message can arrive.
            roomMessageAdapter.data.add(RoomMessageBean(enterRoom.room_welcome, Const.ROOM_CHAT_PUBLIC_WELCOME))
        }
        RxPermissions(this).request(Manifest.permission.RECORD_AUDIO).subscribe(InitDataConsumer)
        try {
            // The event handler is empty, so no engine callbacks are handled. If create or join
            // throws, mRtcEngine may stay null, and every later engine call uses ?. and does
            // nothing.
            mRtcEngine = RtcEngine.create(this, enterRoom.agora_app_id, object : IRtcEngineEventHandler() {})
            mRtcEngine?.setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
            // The channel name is rid, the token comes with enterRoom, and the Agora uid is the
            // user's uid as an Int.
            mRtcEngine?.joinChannel(enterRoom.agora_token, rid, "", me.uid.toInt())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Registered only after rid is set, which matches release's early return on an empty rid.
        RongIMClient.addOnReceiveMessageListener(imListener)
        EventBus.getDefault().register(this)
        connectSocket()
    }

    override fun initView() {
        // The layout's bindings reach bottomClick, mainMcClick, mcOnClick and the view model
        // through these two variables.
        mDataBinding.main = this
        mDataBinding.vm = viewModel
        findViewById<RecyclerView>(R.id.rv_msg).apply {
            layoutManager = LinearLayoutManager(this@AdminRoomActivity)
            adapter = roomMessageAdapter
        }
        // Each barrage item uses item_room_barrage and is bound by a DanMuViewHolder tied to this
        // room.
        mBarrageViewAdapter = object : BarrageAdapter<PushBean>() {
            override fun getItemLayout(data: PushBean): Int = R.layout.item_room_barrage

            override fun onCreateViewHolder(root: View, type: Int): BarrageViewHolder<PushBean> =
                DanMuViewHolder(root, this@AdminRoomActivity)
        }
        mDataBinding.barrageView.setAdapter(mBarrageViewAdapter)
    }

    override fun initEvent() {
        // Leaving through back runs finish, and so release: voice, IM, socket and globals all end.
        findViewById<View>(R.id.iv_base_back2).setOnClickListener { finish() }
        // 收起: the room keeps running (voice too) behind the home screen.
        findViewById<View>(R.id.textRight).setOnClickListener { moveTaskToBack(true) }
        findViewById<View>(R.id.imgCollection).setOnClickListener {
            // Chooses by the stored is_collect; the keepYes and keepNo results then flip it and
            // the icon.
            if (viewModel.roomInfo.value?.is_collect == "1") viewModel.remove_mykeep(rid) else viewModel.room_mykeep(rid)
        }
        findViewById<View>(R.id.imgPaihang1).setOnClickListener { openRank(0) }
        findViewById<View>(R.id.imgPaihang2).setOnClickListener { openRank(1) }
        findViewById<View>(R.id.imgGongGao).setOnClickListener {
            GongGaoKanWindow(this, viewModel.roomInfo.value?.room_intro ?: "")
                .showAtLocation(mDataBinding.room, Gravity.CENTER, 0, 0)
        }
        findViewById<View>(R.id.imgClearMeiLi).setOnClickListener { viewModel.clear_user_charm_all(rid) }
        findViewById<View>(R.id.imgMessage).setOnClickListener {
            InputDialog.show(this, "发言", "", "发送", "取消")
                .setOkButton(OnInputDialogButtonClickListener { _, _, text ->
                    if (text.isNotBlank()) {
                        // Blank text is ignored; otherwise the line is only sent once the speaking
                        // status comes back.
                        pendingChat = text
                        viewModel.notSpeakStatus(rid)
                    }
                    false
                })
        }
        findViewById<ImageView>(R.id.imgTing).setOnClickListener {
            tingOpen = !tingOpen
            // Example: the first tap sets tingOpen false and mutes all remote audio; a second tap
            // unmutes it.
            mRtcEngine?.muteAllRemoteAudioStreams(!tingOpen)
            (it as ImageView).setImageResource(if (tingOpen) R.mipmap.room_ting_open else R.mipmap.room_ting_close)
        }
        findViewById<View>(R.id.imgMusic).setOnClickListener {
            // The chosen song comes back through onActivityResult.
            startActivityForResult(Intent(this, MusicActivity::class.java), REQUEST_MUSIC)
        }
        findViewById<View>(R.id.imgBiaoqing).setOnClickListener { mDataBinding.relativeLayoutMain.visibility = View.VISIBLE }
        mDataBinding.vClose.setOnClickListener { mDataBinding.relativeLayoutMain.visibility = View.GONE }
        findViewById<View>(R.id.imgXiaoxi).setOnClickListener {
            ConversationDialog().show(supportFragmentManager, "conversations")
        }
        findViewById<View>(R.id.imgGift).setOnClickListener {
            // The bottom gift button always opens the window with no chosen receiver.
            giftForUid = null
            viewModel.get_gift_list(0)
        }
        val filters = listOf(R.id.radioButton1, R.id.radioButton2, R.id.radioButton3, R.id.radioButton4)
        findViewById<RadioGroup>(R.id.radio_group).setOnCheckedChangeListener { _, checkedId ->
            viewModel.selectPost.value = filters.indexOf(checkedId)
        }
        // An icon's word sits beside it in a frame: the frame comes and goes with the icon.
        val icons = listOf(R.id.imgBimai, R.id.imgMusic, R.id.imgBiaoqing, R.id.imgAdd, R.id.imgShangmai,
            R.id.baoxiang, R.id.baoxiang2, R.id.imgClearMeiLi).map { findViewById<View>(it) }
        // Runs on every layout pass and copies each icon's visibility to its parent frame. For
        // example, after bottomImgShow(false) sets imgMusic to GONE, the next pass hides its frame
        // too.
        mDataBinding.room.viewTreeObserver.addOnGlobalLayoutListener {
            for (icon in icons) {
                val frame = icon.parent as View
                if (frame.visibility != icon.visibility) frame.visibility = icon.visibility
            }
        }
    }

    /**
     * Owner ("1") or admin ("2"); plain users are "5" (AdminRoomIMListener).
     */
    fun isManager(): Boolean {
        // With no room info, type is null and the user counts as a plain user.
        val type = viewModel.roomInfo.value?.enter_user_type
        return type == "1" || type == "2"
    }

    /**
     * Which incoming lines the chosen filter lets through: 全部 all, 聊天 chat, 宝箱 boxes,
     * 礼物 neither chat nor boxes (gift and entry lines always show).
     */
    fun isShowRoomMessage(type: String): Boolean = when (viewModel.selectPost.value) {
        // Example: with 聊天 chosen, sendChat's own line shows; with 宝箱 or 礼物 chosen, it does not.
        1 -> type == Const.ROOM_CHAT_PUBLIC_SEND_CHAT
        2 -> type == Const.ROOM_CHAT_PUBLIC_OPEN_BOX
        3 -> false
        else -> true
    }

    //上麦后：开麦发声，显示麦上按钮
    fun upMcCommon() {
        isOnMic = true
        // The role must be broadcaster for the local audio to be sent.
        mRtcEngine?.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
        // Example: micOpen true but bimai true leaves the mic off until the ban ends.
        mRtcEngine?.enableLocalAudio(micOpen && !bimai)
        bottomImgShow(true)
    }

    //下麦后：停止伴奏，回到听众
    fun downMcCommon() {
        isOnMic = false
        // Music started from MusicActivity stops before the user goes back to listening.
        mRtcEngine?.stopAudioMixing()
        // micOpen is not reset here, so the next time the user goes up the previous mic choice
        // returns.
        mRtcEngine?.setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
    }

    //麦上按钮：麦克风、音乐、表情、下麦
    fun bottomImgShow(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.imgBimai).apply {
            this.visibility = visibility
            // The mic icon is redrawn from micOpen each time the buttons show.
            setImageResource(if (micOpen) R.mipmap.room_mic_open else R.mipmap.room_mic_close)
        }
        findViewById<View>(R.id.imgMusic).visibility = visibility
        findViewById<View>(R.id.imgBiaoqing).visibility = visibility
        findViewById<View>(R.id.imgShangmai).visibility = visibility
        // Hiding the buttons also closes the emoji panel, whose opener button disappears with
        // them.
        if (!show) mDataBinding.relativeLayoutMain.visibility = View.GONE
    }

    fun bottomClick(v: View) {
        when (v.id) {
            R.id.imgBimai -> {
                // A ban blocks the toggle, so micOpen keeps its value.
                if (bimai) {
                    showToast("你已被管理员禁麦")
                    return
                }
                micOpen = !micOpen
                // The engine follows micOpen directly, while the user is on a seat.
                mRtcEngine?.enableLocalAudio(micOpen)
                (v as ImageView).setImageResource(if (micOpen) R.mipmap.room_mic_open else R.mipmap.room_mic_close)
            }
            R.id.imgAdd -> adminMenu()
            R.id.imgShangmai -> {
                // The host seat goes down through host_down_micro; any other seat uses
                // user_down_micro.
                if (mcList.firstOrNull()?.mc_user_info?.uid == myUid) viewModel.host_down_micro(rid)
                else viewModel.user_down_micro()
            }
            R.id.baoxiang -> BaoXiangPopWindow(this, viewModel).show()
            // The silver boxes' wheel is drawn from the prize pool of box type 3.
            R.id.baoxiang2 -> viewModel.get_box_list_inroom("3")
        }
    }

    //厅主麦
    fun mainMcClick() {
        // Returns when the seat list is not loaded yet. An empty uid means the host seat is free:
        // managers take it, and others get nothing.
        val uid = mcList.firstOrNull()?.mc_user_info?.uid ?: return
        if (uid.isNotEmpty()) setOtherDataDialog(uid)
        else if (isManager()) viewModel.host_up_micro(rid)
    }

    //麦位 1..8（index 0..7）
    fun mcOnClick(index: Int) {
        // Example: index 0 (mw1) gives microId 1, which is also mcList index 1.
        val microId = index + 1
        val seat = mcList.getOrNull(microId) ?: return
        if (seat.mc_user_info.uid.isNotEmpty()) {
            setOtherDataDialog(seat.mc_user_info.uid)
            return
        }
        // Plain users get a toast on a locked seat. Managers get only the unlock choice for it.
        val locked = seat.mc_status == SEAT_LOCKED
        if (!isManager()) {
            if (locked) showToast("该麦位已锁") else viewModel.user_up_micro("$microId")
            return
        }
        val titles = if (locked) arrayOf("解锁麦位") else arrayOf("上麦", "抱人上麦", "锁麦")
        ActionSheet.createBuilder(this, supportFragmentManager)
            .setCancelButtonTitle("取消")
            .setOtherButtonTitles(*titles)
            .setCancelableOnTouchOutside(true)
            .setListener(object : ActionSheet.ActionSheetListener {
                override fun onDismiss(actionSheet: ActionSheet, isCancel: Boolean) {}

                override fun onOtherButtonClick(actionSheet: ActionSheet, i: Int) {
                    // The choice is matched by title rather than by position, because the locked
                    // and free menus list different titles.
                    when (titles[i]) {
                        "解锁麦位" -> viewModel.openMicrophone(rid, microId)
                        "上麦" -> viewModel.user_up_micro("$microId")
                        "抱人上麦" -> clicktextBaoren(microId, true)
                        "锁麦" -> viewModel.shutMicrophone(rid, microId)
                    }
                }
            }).show()
    }

    /**
     * The room's users; with show, a "上麦" button puts a user on seat position (48: no seat).
     */
    fun clicktextBaoren(position: Int, show: Boolean) {
        viewModel.getRoomUsers(rid, position, show)
    }

    //用户资料卡
    fun setOtherDataDialog(uid: String) {
        // The card itself appears when otherUserData answers, in showUserCard.
        viewModel.get_other_user(rid, uid)
    }

    //公屏发言者的资料卡
    fun setOtherDataDialog2(uid: String) {
        // Does the same as setOtherDataDialog.
        setOtherDataDialog(uid)
    }

    fun playVIPTX(svgaUrl: String) {
        showServerSVG(svgaUrl, mDataBinding.svgaImage)
    }

    //播放一次网络 svga
    fun showServerSVG(url: String, view: SVGAImageView) {
        try {
            // A malformed URL throws here and is caught below. A failed download or parse reaches
            // the empty onError, and nothing plays.
            SVGAParser(this).decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    view.setVideoItem(videoItem)
                    // Plays once and then stops.
                    view.loops = 1
                    view.startAnimation()
                }

                override fun onError() {}
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //小礼物从屏幕中间飞到收礼人的麦位
    fun setFlyAnimate(bean: SocketSendGiftBean) {
        val seat = mcList.indexOfFirst { it.mc_user_info.uid == bean.recived_user_info.uid }
        // A receiver who is not on a seat gets no flight.
        if (seat !in mcViews.indices) return
        val target = mcViews[seat]
        val layer = mDataBinding.flMmmmmmmmmmm
        val layerLocation = IntArray(2)
        layer.getLocationInWindow(layerLocation)
        // Writes the target's window position into bean.location, overwriting what it held.
        target.getLocationInWindow(bean.location)
        // 48 dp in pixels; for example, 144 px at density 3.
        val size = (48 * resources.displayMetrics.density).toInt()
        val image = ImageView(this)
        layer.addView(image, FrameLayout.LayoutParams(size, size))
        Glide.with(this).load(bean.base_image).into(image)
        // The image starts at the centre of the layer.
        image.x = (layer.width - size) / 2f
        image.y = (layer.height - size) / 2f
        image.animate()
            .x(bean.location[0] - layerLocation[0] + (target.width - size) / 2f)
            .y((bean.location[1] - layerLocation[1]).toFloat())
            .setDuration(1000)
            .withEndAction { layer.removeView(image) }
            .start()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FirstEvent) {
        when (event.code) {
            // Reloads the room after its settings change. The reply goes to roomInfoData, then to
            // roomInfo, which redraws the room.
            Const.FANGJIANSHEZHI -> viewModel.getRoomInfo(rid, "")
            // event.msg is the uid of the admin who was added; the target learns of it by a
            // private message.
            Const.SHEZHIGUANLI -> RoomManager.getInstance().sendPrivateMessage(event.msg, Const.ROOM_CHAT_PEIVATE_MANAGER_ADD)
            Const.QuxiaoGUANLI -> RoomManager.getInstance().sendPrivateMessage(event.msg, Const.ROOM_CHAT_PEIVATE_MANAGER_UN)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // MusicActivity answers 20111 with the picked song.
        if (requestCode == REQUEST_MUSIC && resultCode == 20111 && data != null) {
            val url = data.getStringExtra("music_url") ?: return
            // loopback false and cycle 1: the song plays once, mixed into what the seat sends.
            mRtcEngine?.startAudioMixing(url, false, 1)
            showToast("正在播放：" + data.getStringExtra("music_name"))
        }
    }

    override fun finish() {
        // release runs before super.finish, so leaving the room starts at once rather than waiting
        // for destroy.
        release()
        super.finish()
    }

    override fun onDestroy() {
        // After finish this call finds released set and does nothing; without finish, it does the
        // whole teardown.
        release()
        super.onDestroy()
    }

    /**
     * Leaves everything the room joined. It runs when the room finishes, before another room
     * (BaseViewModel.enterRoom) starts its own, and again, doing nothing, on destroy.
     */
    private fun release() {
        if (released) return
        released = true
        // A later room that has already put itself in App is left alone.
        if (App.roomActivity === this) {
            App.isStart = false
            App.roomActivity = null
        }
        userCard?.dismiss()
        usersDialog?.dismiss()
        // An empty rid means initData returned early and nothing was joined.
        if (rid.isEmpty()) return
        RongIMClient.removeOnReceiveMessageListener(imListener)
        EventBus.getDefault().unregister(this)
        RoomManager.getInstance().micQuitRoom(rid)
        socketClient?.close()
        mRtcEngine?.leaveChannel()
        // destroy is static and ends the one engine, so mRtcEngine is cleared too.
        RtcEngine.destroy()
        mRtcEngine = null
    }

    /**
     * The room's WebSocket: its messages run on the UI thread. The server learns the room and
     * the user from the query, as the HTTP requests carry login_token.
     */
    private fun connectSocket() {
        try {
            // appendQueryParameter encodes rid and the token into the URL.
            val uri = Uri.parse(App.configBean.websocket_server_address).buildUpon()
                .appendQueryParameter("rid", rid)
                .appendQueryParameter("login_token", me.login_token)
                .build()
            socketClient = object : JWebSocketClient(URI(uri.toString())) {
                // A close while the handshake is still being read is lost: the socket opens after it.
                override fun onOpen(handshakedata: ServerHandshake) {
                    if (released) close()
                }

                override fun onMessage(message: String) {
                    // onMessage runs on the socket's own thread; each message is handed to the UI
                    // thread in arrival order.
                    runOnUiThread(SocketMessageRunnable(this@AdminRoomActivity, message))
                }
            }
            // connect returns at once; the socket opens on its own thread. A bad address throws
            // above and is caught, leaving no socket.
            socketClient?.connect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showRoomInfo(info: EnterRoomInfo) {
        // An empty background keeps the current image.
        if (info.room_background_image.isNotEmpty()) Glide.with(this).load(info.room_background_image).into(mDataBinding.imgBg)
        setCollected(info.is_collect)
        // Add and clear-charm are for managers only; each box icon shows only when its status is
        // "1".
        val manager = if (isManager()) View.VISIBLE else View.GONE
        findViewById<View>(R.id.imgAdd).visibility = manager
        findViewById<View>(R.id.imgClearMeiLi).visibility = manager
        findViewById<View>(R.id.baoxiang).visibility = if (info.open_box_status == "1") View.VISIBLE else View.GONE
        findViewById<View>(R.id.baoxiang2).visibility = if (info.open_silver_box_status == "1") View.VISIBLE else View.GONE
    }

    private fun setCollected(isCollect: String) {
        // Writes into the current value without posting it, so the roomInfo observer does not run
        // again.
        viewModel.roomInfo.value?.is_collect = isCollect
        findViewById<ImageView>(R.id.imgCollection)
            .setImageResource(if (isCollect == "1") R.mipmap.room_collect_yes else R.mipmap.room_collect_no)
    }

    private fun showSeats() {
        // All nine views are drawn even when the list is shorter. Example: with an empty list,
        // every seat shows "i号麦", unlocked, with charm 0.
        for (i in mcViews.indices) {
            val seat = mcList.getOrNull(i)
            val user = seat?.mc_user_info
            val view = mcViews[i].clearAni()
            if (user == null || user.uid.isEmpty()) {
                view.setMWName("${i}号麦")
                    .loadImg(if (seat?.mc_status == SEAT_LOCKED) 2 else 1)
                    .loadtxkImg("")
                    .setMeiLi("0")
                    .showJinMai(false)
            } else {
                view.setMWName(user.nick_name)
                    .loadImgStr(user.head_pic)
                    .loadtxkImg(user.avatar_play_image.ifEmpty { user.avatar_base_image })
                    .setMeiLi("${user.charm_value}")
                    .showJinMai(user.is_forbid_micro == 1)
            }
        }
    }

    private fun openRank(tab: Int) {
        // Tab 0 or 1 is passed as selectTab.
        ARouter.getInstance().build("/live/Rank").withString("rid", rid).withInt("selectTab", tab).navigation()
    }

    private fun adminMenu() {
        val titles = arrayOf("房间设置", "设置管理员", "清屏")
        ActionSheet.createBuilder(this, supportFragmentManager)
            .setCancelButtonTitle("取消")
            .setOtherButtonTitles(*titles)
            .setCancelableOnTouchOutside(true)
            .setListener(object : ActionSheet.ActionSheetListener {
                override fun onDismiss(actionSheet: ActionSheet, isCancel: Boolean) {}

                override fun onOtherButtonClick(actionSheet: ActionSheet, index: Int) {
                    when (index) {
                        0 -> ARouter.getInstance().build("/live/RoomSet")
                            .withSerializable("enterRoom", viewModel.roomInfo.value).navigation()
                        1 -> startActivity(Intent(this@AdminRoomActivity, SetAdminActivity::class.java).putExtra("rid", rid))
                        2 -> {
                            // Others are told to clear, then the own list is cleared, since the
                            // chat room does not echo the sender's message.
                            sendRoomMessage(RoomMessageBean(messageType = Const.ROOM_CHAT_PUBLIC_CLEAR_MESSAGE))
                            roomMessageAdapter.data.clear()
                            roomMessageAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }).show()
    }

    private fun myMessage(message: String, type: String) =
        RoomMessageBean(message, type, me.nick_name, myUid, roomUserVip.contribution_level_image)

    private fun sendRoomMessage(bean: RoomMessageBean) {
        // The whole bean is sent as JSON text to the room's chat.
        RoomManager.getInstance().sendChatRoomMessage(rid, Gson().toJson(bean))
    }

    //自己的发言：发到聊天室，也上自己的公屏（聊天室不回给发送者）
    private fun sendChat(text: String) {
        val bean = myMessage(text, Const.ROOM_CHAT_PUBLIC_SEND_CHAT)
        sendRoomMessage(bean)
        // The own line passes the same filter as incoming chat.
        if (isShowRoomMessage(Const.ROOM_CHAT_PUBLIC_SEND_CHAT)) addMessage(bean)
    }

    private fun addMessage(bean: RoomMessageBean) {
        roomMessageAdapter.data.add(bean)
        roomMessageAdapter.notifyDataSetChanged()
        findViewById<RecyclerView>(R.id.rv_msg).smoothScrollToPosition(roomMessageAdapter.data.size)
    }

    //表情面板：每页 8 个，4 列
    private fun showEmojiPages(emojis: List<EmojiBean>) {
        // Example: 19 emojis give pages of 8, 8 and 3. Each page view is built once and reused by
        // the pager.
        val pages = emojis.chunked(EMOJI_PAGE).map { page ->
            GridView(this).apply {
                numColumns = 4
                adapter = EmojiAdapter(this@AdminRoomActivity).also { it.getList_adapter().addAll(page) }
                setOnItemClickListener { _, _, position, _ ->
                    mDataBinding.relativeLayoutMain.visibility = View.GONE
                    // position is inside this page, so page[position] is the emoji that was
                    // tapped.
                    viewModel.get_room_emoji_info(page[position].eid)
                }
            }
        }
        mDataBinding.viewPagerEmoji.adapter = object : PagerAdapter() {
            override fun getCount(): Int = pages.size

            // A page matches by identity with the view returned from instantiateItem.
            override fun isViewFromObject(view: View, item: Any): Boolean = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(pages[position])
                return pages[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        mDataBinding.indicator.setViewPager(mDataBinding.viewPagerEmoji)
    }

    //在线用户：麦上、麦下两组
    private fun showUsers(users: RoomUserList) {
        val items = ArrayList<RoomMultipleItem>()
        // Type 1 heads the on-seat users (type 2) and type 3 heads the rest (type 4). Example: 2
        // on seats and 3 off gives 7 rows, with users at rows 1–2 and 4–6.
        items.add(RoomMultipleItem(1))
        users.micro_user_list.forEach { items.add(RoomMultipleItem(2, it)) }
        items.add(RoomMultipleItem(3))
        users.unmicro_user_list.forEach { items.add(RoomMultipleItem(4, it)) }
        val adapter = RoomUserListAdapter(this, items, users.showSearch)
        // Passes the seat count and the size of each group.
        adapter.setUserCount(mcList.size, users.micro_user_list.size, users.unmicro_user_list.size)
        adapter.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { _, _, position ->
            viewModel.room_owner_up_micro(rid, items[position].data.uid, "${users.position}")
            usersDialog?.dismiss()
        })
        val list = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@AdminRoomActivity)
            this.adapter = adapter
            setBackgroundColor(Color.WHITE)
        }
        // Any older list is closed first.
        usersDialog?.dismiss()
        usersDialog = Dialog(this).apply {
            setContentView(list)
            // Takes the full width and three fifths of the screen height, at the bottom.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, resources.displayMetrics.heightPixels * 3 / 5)
            window?.setGravity(Gravity.BOTTOM)
            show()
        }
    }

    private fun showUserCard(user: OtherUserBean) {
        val uid = "${user.uid}"
        val self = uid == myUid
        val card = LayoutInflater.from(this).inflate(R.layout.dialog_room_user_card, null)
        val head = card.findViewById<ImageView>(R.id.card_head)
        Glide.with(this).load(user.head_pic).placeholder(R.mipmap.no_tu).error(R.mipmap.no_tu).circleCrop().into(head)
        head.setOnClickListener { ARouter.getInstance().build("/my/homepage").withString("from_id", uid).navigation() }
        card.findViewById<TextView>(R.id.card_name).text = user.nick_name
        // A special_uid of "0" or an empty one shows the plain uid.
        card.findViewById<TextView>(R.id.card_id).text = "ID:" + if (user.special_uid == "0") uid else user.special_uid.ifEmpty { uid }
        cardUser = user
        cardFollow = card.findViewById(R.id.card_follow)
        setCardFollow(user.is_follow)
        cardFollow?.setOnClickListener {
            // Decides by cardUser's is_follow, which setCardFollow updates on each result, so
            // repeated taps alternate.
            if (cardUser?.is_follow == 1) viewModel.cancelFollowData(uid) else viewModel.followData(uid)
        }
        val others = if (self) View.GONE else View.VISIBLE
        // A user's own card hides follow, gift and chat.
        listOf(R.id.card_follow, R.id.card_gift, R.id.card_chat).forEach { card.findViewById<View>(it).visibility = others }
        card.findViewById<View>(R.id.card_zengsong).visibility = if (!self && user.is_can_recharge == 1) View.VISIBLE else View.GONE
        card.findViewById<View>(R.id.card_admin).visibility = if (!self && isManager()) View.VISIBLE else View.GONE
        // The seat index gives -1 off a seat, which hides the down-seat and clear-charm buttons;
        // on a seat it is sent as the seat number.
        val seat = mcList.indexOfFirst { it.mc_user_info.uid == uid }
        card.findViewById<View>(R.id.card_xiamai).visibility = if (seat >= 0) View.VISIBLE else View.GONE
        card.findViewById<View>(R.id.card_clear_meili).visibility = if (seat >= 0) View.VISIBLE else View.GONE
        val jinyan = card.findViewById<TextView>(R.id.card_jinyan)
        // Both labels and their actions use the statuses as they were when the card was built.
        jinyan.text = if (user.user_world_status == 1) "解除禁言" else "禁言"
        val jinmai = card.findViewById<TextView>(R.id.card_jinmai)
        jinmai.text = if (user.user_micro_status == 1) "解除禁麦" else "禁麦"
        val actions = mapOf<Int, () -> Unit>(
            R.id.card_gift to {
                giftForUid = uid
                viewModel.get_gift_list(0)
            },
            R.id.card_zengsong to { ZengSongPopWindow(this, viewModel, user).show() },
            R.id.card_chat to {
                val extras = Bundle()
                extras.putString(RouteUtils.TITLE, user.nick_name)
                extras.putString("rid", rid)
                RouteUtils.routeToConversationActivity(this, Conversation.ConversationType.PRIVATE, uid, extras)
            },
            R.id.card_out to { viewModel.outRoom(rid, uid) },
            R.id.card_jinyan to { if (user.user_world_status == 1) viewModel.jinYanJC(rid, uid) else viewModel.jinYan(rid, uid) },
            R.id.card_jinmai to { if (user.user_micro_status == 1) viewModel.jinMaiJC(rid, uid) else viewModel.jinMai(rid, uid) },
            R.id.card_xiamai to { viewModel.room_owner_down_micro(rid, uid) },
            R.id.card_clear_meili to { viewModel.cleargiftpricecount(rid, uid, "$seat") }
        )
        actions.forEach { (id, action) ->
            card.findViewById<View>(id).setOnClickListener {
                userCard?.dismiss()
                action()
            }
        }
        userCard?.dismiss()
        // The transparent window background lets the card layout set its own look.
        userCard = Dialog(this).apply {
            setContentView(card)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    private fun setCardFollow(isFollow: Int) {
        cardUser?.is_follow = isFollow
        cardFollow?.text = if (isFollow == 1) "已关注" else "关注"
    }

    /**
     * Private messages (imgXiaoxi): the IM conversation list over the room; a conversation opens
     * the app's chat screen.
     */
    class ConversationDialog : DialogFragment() {
        /**
         * A plain frame with a generated id hosts the child list fragment.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(requireContext()).apply {
                id = View.generateViewId()
                setBackgroundColor(Color.WHITE)
            }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // Added only on first creation; on recreation the child fragment manager restores it.
            if (savedInstanceState == null) {
                childFragmentManager.beginTransaction().replace(view.id, ConversationListFragment()).commit()
            }
        }

        override fun onStart() {
            super.onStart()
            // Set in onStart, when the dialog and its window exist.
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, resources.displayMetrics.heightPixels * 3 / 5)
            dialog?.window?.setGravity(Gravity.BOTTOM)
        }
    }

    companion object {
        //mc_status of a locked seat
        const val SEAT_LOCKED = 2
        /**
         * Request code for MusicActivity.
         */
        private const val REQUEST_MUSIC = 1001
        /**
         * Emojis per pager page; the grid has 4 columns, so 2 rows.
         */
        private const val EMOJI_PAGE = 8
    }
}
