/*
 * Drives the live room screen (AdminRoomActivity) end to end under Robolectric against the stub
 * API server, the socket stub, the IM hub and the voice engine stub, all reached through the
 * RoomAppTest base. Each test enters a room as one uid, often with a Peer watching the same room,
 * then acts through clicks, IM messages, socket pushes or EventBus events. Each test then waits
 * until the server state, the peer's view and the screen agree. The private helpers send and read
 * IM traffic and flatten the chat list to "type:message" strings, so assertions compare plain
 * strings.
 */
package com.bellenor.room

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.bellenor.lib_base.App
import com.bellenor.lib_base.im.IMRoomMessage
import com.bellenor.lib_base.model.FirstEvent
import com.bellenor.module_live.R
import com.bellenor.module_live.model.EmojiBean
import com.bellenor.module_live.model.RoomMessageBean
import com.bellenor.module_live.ui.rank.RankActivity
import com.bellenor.module_live.ui.room.AdminRoomActivity
import com.bellenor.module_live.ui.room.RoomViewModel
import com.google.gson.Gson
import io.agora.rtc2.Constants
import io.agora.rtc2.RtcEngine
import io.rong.imlib.IMHub
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.Message
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import stubserver.MyState
import stubserver.RoomSocket

class RoomTest : RoomAppTest() {
    /**
     * A getter, not a stored value: each read asks RtcEngine again, so the leaving test can see
     * null and later the engine of room 200002.
     */
    private val rtc get() = RtcEngine.getCurrent()

    /**
     * Sends one IM message as uid from; to is stringified, so a room number (CHATROOM) and a uid
     * (PRIVATE) both fit, and content is the raw payload of an IMRoomMessage.
     */
    private fun im(from: Long, to: Any, type: ConversationType, content: String) {
        IMHub.sendAs("$from", Message.obtain("$to", type, IMRoomMessage.obtain().apply { setContent(content) }))
    }

    /**
     * Posts a chat line into room ROOM as if the uid had sent it; the nickname is always "用户"
     * followed by the uid, and text defaults to empty for types such as a clear-screen.
     */
    private fun chatFrom(uid: Long, type: String, text: String = "") =
        im(uid, ROOM, ConversationType.CHATROOM, Gson().toJson(RoomMessageBean(text, type, "用户$uid", "$uid")))

    /**
     * Reads back what from has sent to one target and unwraps each payload; the cast assumes every
     * message there carries an IMRoomMessage.
     */
    private fun sent(from: Long, type: ConversationType, to: Any) =
        IMHub.getMessages("$from", type, "$to").map { (it.content as IMRoomMessage).content }

    /**
     * Parses each chatroom payload of uid as a RoomMessageBean, so tests can check type, text,
     * nickname and emoji detail.
     */
    private fun chatSent(uid: Long) = sent(uid, ConversationType.CHATROOM, ROOM).map { Gson().fromJson(it, RoomMessageBean::class.java) }

    /**
     * One string per chat row, e.g. the welcome row becomes "60000:欢迎来到小鹿的夜聊，文明聊天哦".
     */
    private fun AdminRoomActivity.rows() = roomMessageAdapter.data.map { "${it.messageType}:${it.message}" }
    /**
     * Only VISIBLE counts; INVISIBLE and GONE both read as false.
     */
    private fun AdminRoomActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /**
     * True when the MyState part of the server holds a collect entry pairing this uid with room
     * ROOM.
     */
    private fun collected(uid: Long) = server.part<MyState>().collects.any { it.uid == uid && it.rid == ROOM }


    /** Taps a seat and waits for the user card it opens. */
    private fun AdminRoomActivity.card(seat: Int, name: String): Dialog {
        // Waits for the expected occupant first, so the tap opens that user's card and not an
        // empty seat's menu.
        waitFor("$name on seat $seat") { seatName(seat) == name }
        // Seat views are looked up by resource name at run time, e.g. seat 6 resolves to id mw6.
        findViewById<View>(resources.getIdentifier("mw$seat", "id", packageName)).performClick()
        // Matches on card_name as well as isShowing, so an older card still on screen cannot
        // satisfy the wait.
        waitFor("card of $name") { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<TextView>(R.id.card_name)?.text == name } == true }
        return ShadowDialog.getLatestDialog()
    }

    /**
     * The view's bounds in window coordinates, so views under different parents can be tested for
     * overlap.
     */
    private fun onScreen(v: View) = IntArray(2).let { v.getLocationInWindow(it); Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    /**
     * Opens the message dialog from imgMessage, types text into the first EditText found under its
     * decor view and presses the positive button; first() throws if the dialog has no EditText.
     */
    private fun say(room: AdminRoomActivity, text: String) {
        room.click(R.id.imgMessage)
        val d = ShadowAlertDialog.getLatestAlertDialog()
        views(d.window!!.decorView).filterIsInstance<EditText>().first().setText(text)
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn
    fun enterShowsTheRoomAndJoinsItsServices() {
        val peer = Peer(OWNER)
        val room = enter(B)
        assertEquals(listOf("小鹿的夜聊", "ID:200001"), listOf(room.text(R.id.roomName), room.text(R.id.textId)))
        // Both the label and the peer's latest 210 push must report 2, so the wait covers the
        // screen and the socket broadcast.
        waitFor("online count") { room.text(R.id.textNum) == "2人" && peer.last(210)?.get("onilne_num")?.asInt == 2 }
        // The online list keeps join order: the peer's uid first, then the entering one.
        assertEquals(listOf(OWNER, B), live().online.toList())
        assertEquals(listOf("厅主", "主持麦", "2号麦"), (0..2).map { room.seatName(it) })
        // the seats come whole even when they are loaded before the room's info is set
        val seats = RoomViewModel().apply { loadMcListInfo("$ROOM") }.mcListBean
        // The load is asynchronous, so the test polls the LiveData until all 9 seats arrive.
        waitFor("the seats") { seats.value?.size == 9 }
        assertEquals("60000:欢迎来到小鹿的夜聊，文明聊天哦", room.rows().first())
        // Set equality: exactly these two message types were sent, in any order and with nothing
        // else.
        waitFor("join line and VIP effect sent") { chatSent(B).map { it.messageType }.toSet() == setOf("60001", "60007") }
        assertTrue(room.mDataBinding.svgaImage.videoItem.source.endsWith("zuoqi_star.svga"))
        assertEquals("200001" to Constants.CLIENT_ROLE_AUDIENCE, rtc.channelId to rtc.clientRole)
        // Being in the room registers it in App, and this uid gets no imgAdd button.
        assertTrue(App.isStart && App.roomActivity === room && !room.shown(R.id.imgAdd))
        // every seat's charm stays clear of the seat area's buttons (公告, 贡献, 清魅力)
        val buttons = listOf(R.id.imgGongGao, R.id.imgPaihang1, R.id.imgClearMeiLi).map { onScreen(room.findViewById<View>(it).parent as View) }
        assertTrue(room.mcViews.map { onScreen(it.findViewById(R.id.v_meili)) }.none { charm -> buttons.any { Rect.intersects(it, charm) } })
    }

    @Test
    fun takeAndLeaveASeatForEveryone() {
        val peer = Peer(OWNER)
        val room = enter(A)
        room.click(R.id.mw3)
        // Server seat list, the peer's view of seat 3 and the local seat label must all agree.
        waitFor("seat 3 taken") { live().seats[3] == A && peer.seat(3) == "$A" && room.seatName(3) == "阿杰" }
        // the voice role and the seat's buttons follow the server's answer, which may come after the push
        waitFor("speaking") { rtc.clientRole == Constants.CLIENT_ROLE_BROADCASTER }
        // Both seat buttons show only once the user is on a seat.
        assertTrue(room.shown(R.id.imgShangmai) && room.shown(R.id.imgBimai))
        room.click(R.id.imgShangmai)
        waitFor("seat 3 left") { live().seats[3] == null && peer.seat(3) == "" && room.seatName(3) == "3号麦" }
        waitFor("listening") { rtc.clientRole == Constants.CLIENT_ROLE_AUDIENCE }
        assertFalse(room.shown(R.id.imgShangmai))
    }

    @Test
    fun managerHostSeatAndSeatLocks() {
        val room = enter(OWNER)
        room.click(R.id.mw0)
        waitFor("on the host seat") { live().seats[0] == OWNER && room.seatName(0) == "小鹿" }
        room.click(R.id.imgShangmai)
        waitFor("off the host seat") { live().seats[0] == null && room.seatName(0) == "厅主" }
        room.click(R.id.mw2)
        pick("锁麦")
        // The screen's copy of seat 2 must carry SEAT_LOCKED, not just the server state.
        waitFor("seat 2 locked") { live().locked[2] && room.mcList[2].mc_status == AdminRoomActivity.SEAT_LOCKED }
        room.click(R.id.mw2)
        pick("解锁麦位")
        waitFor("seat 2 open") { !live().locked[2] && room.mcList[2].mc_status != AdminRoomActivity.SEAT_LOCKED }
    }

    @Test
    fun seatRulesForAPlainUser() {
        // Set before entering, so the room loads seat 4 locked and seat 5 taken from the start.
        live().locked[4] = true
        live().seats[5] = OWNER
        val room = enter(A)
        room.click(R.id.mw0)
        room.click(R.id.mw4)
        assertEquals("该麦位已锁", toast())
        settle(300)
        // settle gives any request time to go out; neither the host-seat tap nor the locked-seat
        // tap may reach an up-micro endpoint.
        assertTrue(server.calls.none { it.startsWith("room/host_up_micro") || it.startsWith("room/user_up_micro") })
        room.card(5, "小鹿")
        // A plain user's card hides the admin controls.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.card_admin).visibility)
        // Set after entering, so seat 7 is taken on the server when the click arrives.
        live().seats[7] = B
        room.click(R.id.mw7)
        waitForToast("该麦位已有人")
        settle(300)
        // The refused seat leaves the voice role as audience.
        assertEquals(Constants.CLIENT_ROLE_AUDIENCE, rtc.clientRole)
    }

    @Test
    fun ownMicOnOffUnlessBanned() {
        val room = enter(A)
        room.click(R.id.mw4)
        waitFor("on the seat") { rtc.clientRole == Constants.CLIENT_ROLE_BROADCASTER }
        room.click(R.id.imgBimai)
        assertFalse(rtc.isLocalAudioEnabled)
        room.click(R.id.imgBimai)
        assertTrue(rtc.isLocalAudioEnabled)
        // The test expects private command 700004 to end with the mic-ban toast and audio off.
        im(OWNER, A, ConversationType.PRIVATE, "700004")
        waitForToast("你已被管理员禁麦")
        assertFalse(rtc.isLocalAudioEnabled)
        // While banned, tapping the mic button keeps audio off.
        room.click(R.id.imgBimai)
        assertFalse(rtc.isLocalAudioEnabled)
        im(OWNER, A, ConversationType.PRIVATE, "700005")
        waitForToast("你已被管理员解除禁麦")
        assertTrue(rtc.isLocalAudioEnabled)
    }

    @Test
    fun publicChatFiltersAndClearScreen() {
        val room = enter(OWNER)
        say(room, "大家好")
        waitFor("chat sent") { chatSent(OWNER).any { it.messageType == "60004" && it.message == "大家好" && it.nickName == "小鹿" } }
        assertEquals("60004:大家好", room.rows().last())
        chatFrom(A, "60004", "你好呀")
        waitFor("chat received") { room.rows().last() == "60004:你好呀" }
        // On this tab the test expects box lines to show and chat lines not to.
        room.click(R.id.radioButton3)
        chatFrom(A, "60004", "宝箱页看不到")
        val box = mapOf("gift_list" to listOf(mapOf("gift_name" to "玫瑰", "gift_price" to "10", "type_name" to "金箱")))
        RoomSocket.push(ROOM, 303, box)
        // A box push makes a row of type 60002 with an empty message.
        waitFor("box line") { room.rows().last() == "60002:" }
        room.click(R.id.radioButton4)
        RoomSocket.push(ROOM, 303, box)
        chatFrom(A, "60004", "礼物页也看不到")
        settle(300)
        // drop(1) skips the welcome row; the chat sent on tab 3 and both lines pushed on tab 4 are
        // absent.
        assertEquals(listOf("60004:大家好", "60004:你好呀", "60002:"), room.rows().drop(1))
        room.click(R.id.imgAdd)
        pick("清屏")
        // Clearing empties the list at once; the 60006 broadcast is sent asynchronously, hence the
        // wait below.
        assertTrue(room.rows().isEmpty())
        waitFor("clear sent") { chatSent(OWNER).last().messageType == "60006" }
    }

    @Test
    fun chatBannedUserIsRefused() {
        live().chatBanned.add(A)
        val room = enter(A)
        say(room, "我被禁言了吗")
        waitForToast("你已被管理员禁言")
        settle(300)
        // Both the outgoing chat stream and the local list stay free of 60004 lines.
        assertTrue(chatSent(A).none { it.messageType == "60004" } && room.rows().none { it.startsWith("60004") })
    }

    @Test
    fun emojiShowsOnTheSendersSeat() {
        val room = enter(A)
        room.click(R.id.mw1)
        waitFor("on seat 1") { room.seatName(1) == "阿杰" }
        room.click(R.id.imgBiaoqing)
        assertTrue(room.shown(R.id.relativeLayout_main))
        val pager = room.findViewById<ViewPager>(R.id.view_pager_emoji)
        waitFor("two emoji pages") { pager.adapter?.count == 2 }
        // The dice is on the second emoji page.
        pager.currentItem = 1
        // Idling the main looper lets the pager build that page's grids before they are searched.
        shadowOf(Looper.getMainLooper()).idle()
        // Picks the grid whose first item is named 骰子, and taps that first item.
        val dice = views(pager).filterIsInstance<GridView>().first { (it.adapter.getItem(0) as EmojiBean).name == "骰子" }
        dice.performItemClick(null, 0, 0)
        // Choosing an emoji closes the emoji panel.
        assertFalse(room.shown(R.id.relativeLayout_main))
        waitFor("emoji sent") { chatSent(A).any { it.messageType == "60005" } }
        val detail = chatSent(A).last().emojiDetailBean
        // The sent detail carries result "1" and a name ending in 点; the chat row below repeats
        // that name.
        assertTrue(detail.result == "1" && detail.name.endsWith("点"))
        assertEquals(View.VISIBLE, room.mcViews[1].findViewById<View>(R.id.v_emoji).visibility)
        waitFor("the emoji's picture") { room.mcViews[1].findViewById<ImageView>(R.id.v_emoji).drawable != null }
        waitFor("dice result") { room.rows().last() == "60000:使用道具结果：${detail.name}" }
    }

    @Test
    fun onlineUsersCardAndPutOnASeat() {
        Peer(A)
        val room = enter(OWNER)
        room.click(R.id.textNum)
        pick("阿杰")
        // The online dialog lists seated and unseated counts, "麦上用户0/9" and "麦下用户2", plus the
        // owner's name.
        assertTrue(ShadowDialog.getLatestDialog().texts().containsAll(listOf("麦上用户0/9", "麦下用户2", "小鹿")))
        ShadowDialog.getLatestDialog().dismiss()
        room.click(R.id.mw6)
        pick("抱人上麦")
        pick("上麦")
        waitFor("put on seat 6") { live().seats[6] == A && room.seatName(6) == "阿杰" }
        // Exactly one private message, 700009, reaches the seated user.
        waitFor("told by IM") { sent(OWNER, ConversationType.PRIVATE, A) == listOf("700009") }
        assertEquals("ID:$A", room.card(6, "阿杰").findViewById<TextView>(R.id.card_id).text) // special_uid "0": none
        pick("关注")
        // The follow button relabels to 已关注 once the server records the follow.
        waitFor("followed") { server.state.isFollowing(OWNER, A) && "已关注" in ShadowDialog.getLatestDialog().texts() }
        pick("已关注")
        waitFor("unfollowed") { !server.state.isFollowing(OWNER, A) }
        ShadowDialog.getLatestDialog().dismiss()
        // A nonzero special_uid replaces the plain uid on the card.
        user(A).special_uid = "888888"
        assertEquals("ID:888888", room.card(6, "阿杰").findViewById<TextView>(R.id.card_id).text)
    }

    @Test
    fun adminActionsFromTheCard() {
        val peer = Peer(A)
        // Seated and given charm before entering, so the room shows both on load.
        seatOf(A, 2)
        rooms.addCharm(ROOM, A, 520)
        val room = enter(OWNER)
        waitFor("charm on the seat") { room.mcViews[2].findViewById<TextView>(R.id.v_meili).text == "520" }
        // Opens the seat-2 card, picks an action and waits for its state and for the last private
        // message to equal told.
        fun act(action: String, told: String, done: () -> Boolean) {
            room.card(2, "阿杰")
            pick(action)
            waitFor(action) { done() && sent(OWNER, ConversationType.PRIVATE, A).lastOrNull() == told }
        }
        act("禁言", "700002") { A in live().chatBanned }
        act("解除禁言", "700003") { A !in live().chatBanned }
        act("禁麦", "700004") { A in live().micBanned && room.mcViews[2].findViewById<View>(R.id.v_jinyan).isShown }
        act("解除禁麦", "700005") { A !in live().micBanned }
        room.card(2, "阿杰")
        pick("清除魅力")
        // Clearing removes the charm entry and resets the seat's label to "0".
        waitFor("charm cleared") { live().charm[A] == null && room.mcViews[2].findViewById<TextView>(R.id.v_meili).text == "0" }
        rooms.addCharm(ROOM, A, 99)
        // The seat area's button clears every seat's charm, not just one.
        room.click(R.id.imgClearMeiLi)
        waitFor("all charm cleared") { live().charm.isEmpty() }
        act("抱下麦", "700008") { live().seats[2] == null }
        // Seated again so the kick also has to empty the seat.
        seatOf(A, 2)
        act("踢出房间", "700001") { A !in live().online && live().seats[2] == null }
        // The kick closes the peer's socket too.
        waitFor("kicked socket closed") { peer.isClosed }
    }

    @Test
    fun collectNoticeAndRank() {
        val room = enter(A)
        room.click(R.id.imgCollection)
        // The room info's is_collect flag tracks the server, "1" after collecting and "0" after
        // undoing.
        waitFor("collected") { collected(A) && room.viewModel.roomInfo.value!!.is_collect == "1" }
        room.click(R.id.imgCollection)
        waitFor("no longer collected") { !collected(A) && room.viewModel.roomInfo.value!!.is_collect == "0" }
        room.click(R.id.imgGongGao)
        val notice = shadowOf(app).latestPopupWindow
        assertEquals("每晚十点开聊，上麦请先打招呼", notice.contentView.findViewById<TextView>(R.id.tv_text).text.toString())
        notice.dismiss()
        room.click(R.id.imgPaihang1)
        // The rank screen is started with the room id as extra rid.
        assertEquals("200001", assertStarted(RankActivity::class.java).getStringExtra("rid"))
    }

    @Test
    fun leavingQuitsEverythingAndAnotherRoomReplacesThisOne() {
        val peer = Peer(OWNER)
        val room = enter(A)
        room.click(R.id.mw3)
        waitFor("on seat 3") { peer.seat(3) == "$A" }
        room.click(R.id.iv_base_back2)
        // Leaving frees seat 3 on the peer's side and drops the online count to 1.
        waitFor("left") { A !in live().online && peer.seat(3) == "" && peer.last(210)!!["onilne_num"].asInt == 1 }
        assertTrue(room.isFinishing && !App.isStart && App.roomActivity == null)
        assertFalse("$A" in IMHub.getChatRoomMembers("$ROOM"))
        // Leaving releases the voice engine, so the getter finds none.
        assertTrue(rtc == null)

        val first = enterRoom(ROOM, room)
        val second = enterRoom(200002, first)
        // Opening a second room finishes the first and registers the new one in App.
        assertTrue(first.isFinishing && App.roomActivity === second)
        waitFor("out of the first room") { A !in live().online && A in live(200002).online }
        // The engine now belongs to the second room's channel.
        assertEquals("200002", rtc.channelId)
    }

    @Test
    fun privateRoomCommands() {
        val room = enter(A)
        im(OWNER, A, ConversationType.PRIVATE, "700006")
        // The command 700006 shows imgAdd and makes isManager() true; 700007 hides imgAdd again.
        waitFor("made admin") { room.shown(R.id.imgAdd) && room.isManager() }
        im(OWNER, A, ConversationType.PRIVATE, "700007")
        waitFor("admin removed") { !room.shown(R.id.imgAdd) }
        seatOf(A, 3)
        im(OWNER, A, ConversationType.PRIVATE, "700009")
        // After seatOf, command 700009 switches to broadcaster and shows the seat buttons.
        waitFor("put on the mic") { rtc.clientRole == Constants.CLIENT_ROLE_BROADCASTER && room.shown(R.id.imgShangmai) }
        im(OWNER, A, ConversationType.PRIVATE, "700008")
        waitFor("taken off the mic") { rtc.clientRole == Constants.CLIENT_ROLE_AUDIENCE && !room.shown(R.id.imgShangmai) }
        im(OWNER, A, ConversationType.PRIVATE, "700001")
        waitForToast("你已被管理员踢出房间!")
        // The kick command 700001 finishes the activity and takes the uid off the online list.
        waitFor("left") { room.isFinishing && A !in live().online }
    }

    @Test
    fun chatRoomMessagesFromOthers() {
        seatOf(B, 2)
        val room = enter(A)
        chatFrom(B, "60001", "进入了直播间")
        waitFor("join line") { room.rows().last() == "60001:进入了直播间" }
        // An emoji bean with a served picture and second "2", sent raw so its fields stand as set.
        val emoji = RoomMessageBean(messageType = "60005", user_id = "$B").apply { emojiDetailBean.image = server.image("x.gif"); emojiDetailBean.second = "2" }
        im(B, ROOM, ConversationType.CHATROOM, Gson().toJson(emoji))
        waitFor("emoji on B's seat") { room.mcViews[2].findViewById<View>(R.id.v_emoji).visibility == View.VISIBLE }
        // A 60007 line carries the effect's URL as its text.
        chatFrom(B, "60007", "http://127.0.0.1/files/zuoqi.svga")
        waitFor("VIP effect") { room.mDataBinding.svgaImage.videoItem?.source == "http://127.0.0.1/files/zuoqi.svga" }
        // A 60006 from another user clears this screen too.
        chatFrom(OWNER, "60006")
        waitFor("screen cleared") { room.rows().isEmpty() }
    }

    @Test
    fun socketGiftsBoxesAndOnlineCount() {
        val room = enter(A)
        val gift = mapOf("gift_name" to "火箭", "gift_type" to "2", "num" to "1", "play_image" to "http://127.0.0.1/files/huojian.svga",
            "send_user_info" to mapOf("uid" to "$OWNER", "nick_name" to "小鹿"), "recived_user_info" to mapOf("uid" to "$B", "nick_name" to "星星"))
        RoomSocket.push(ROOM, 302, listOf(gift))
        // A 302 push adds a gift row and starts the effect animation.
        waitFor("gift line and effect") { room.roomMessageAdapter.data.last().send_gift.gift_name == "火箭" && room.mDataBinding.svgaImage.isAnimating }
        val box = mapOf("gift_list" to listOf(mapOf("gift_name" to "跑车", "gift_price" to "20000", "type_name" to "金箱")),
            "user_info" to mapOf("uid" to "$B", "nick_name" to "星星"))
        RoomSocket.pushAll(304, box)
        // A server-wide box (304) both adds a row marked 全服 and drops one barrage item.
        waitFor("server-wide box line and barrage") { room.rows().last() == "60002:全服" && room.mDataBinding.barrageView.childCount == 1 }
        RoomSocket.pushAll(306, mapOf("room_info" to mapOf("rid" to "200002", "room_name" to "阿杰开黑房"), "gift_list" to listOf(gift)))
        // A gift from another room (306) adds a barrage item and a 60003 row, making two with the
        // 302 gift.
        waitFor("gift from another room") { room.mDataBinding.barrageView.childCount == 2 && room.roomMessageAdapter.data.count { it.messageType == "60003" } == 2 }
        RoomSocket.pushAll(306, mapOf("room_info" to mapOf("rid" to "$ROOM"), "gift_list" to listOf(gift)))
        waitFor("own room's gift: barrage only") { room.mDataBinding.barrageView.childCount == 3 }
        // A 306 for this room adds barrage only, so the 60003 count stays at 2.
        assertEquals(2, room.roomMessageAdapter.data.count { it.messageType == "60003" })
        RoomSocket.push(ROOM, 210, mapOf("hid" to "$ROOM", "onilne_num" to 37))
        // The online label follows the count pushed on 210.
        waitFor("online count") { room.text(R.id.textNum) == "37人" }
    }

    @Test
    fun minimiseBackToRoomAndSubScreenEvents() {
        val room = enter(OWNER)
        room.click(R.id.textRight)
        // textRight minimises the room rather than finishing it.
        assertFalse(room.isFinishing)
        val noRoom = open<AdminRoomActivity>(android.content.Intent(app, AdminRoomActivity::class.java))
        // An AdminRoomActivity opened while a room is running finishes at once and leaves the
        // running room, and its online entry, in place.
        assertTrue(noRoom.isFinishing && App.roomActivity === room && OWNER in live().online)
        server.state.rooms[ROOM]!!.room_name = "小鹿的新房间"
        // Event "106" makes the room reload its info, so the renamed room shows.
        EventBus.getDefault().post(FirstEvent("", "106"))
        waitFor("room info reloaded") { room.text(R.id.roomName) == "小鹿的新房间" }
        EventBus.getDefault().post(FirstEvent("$A", "108"))
        EventBus.getDefault().post(FirstEvent("$A", "109"))
        // Events "108" then "109" for the uid become private messages 700006 and 700007, in that
        // order.
        waitFor("admin change told") { sent(OWNER, ConversationType.PRIVATE, A) == listOf("700006", "700007") }
    }
}
