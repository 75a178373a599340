package com.bellenor.room

import android.Manifest
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bellenor.lib_base.App
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.im.IMRoomMessage
import com.bellenor.module_live.ui.room.AdminRoomActivity
import com.bellenor.testing.AppTest
import com.bellenor.zhoumokaihei.LunchActivity
import com.bellenor.zhoumokaihei.MainActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.rong.imkit.RongIM
import io.rong.imlib.IMHub
import io.rong.imlib.model.Conversation.ConversationType
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.junit.After
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.RoomSocket
import stubserver.RoomState

/** Base of the tests of the room's popups and sub-screens: entering a room as the app does, other devices in it, dialogs. */
abstract class RoomAppTest : AppTest() {
    /**
     * A getter, so it always reads the current server.
     */
    val rooms get() = server.part<RoomState>()
    fun live(rid: Long = ROOM) = rooms.room(rid)
    fun user(uid: Long) = server.state.users[uid]!!

    /**
     * Finishing the room here clears App.roomActivity before the next test.
     */
    @After
    fun leaveRoom() {
        App.roomActivity?.finish()
    }

    /** Signs in, starts the app (config, IM) and enters the room as a room row does. */
    fun enter(uid: Long, rid: Long = ROOM): AdminRoomActivity {
        val me = signIn(user(uid))
        // Granted up front, so the room can start audio without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val lunch = launch(LunchActivity::class.java)
        assertStarted(MainActivity::class.java)
        // IM is connected before entering, as joining the chat room needs it.
        RongIM.connect(me.ry_token, null)
        return enterRoom(rid, lunch as AppCompatActivity)
    }

    /** Enters a room from a screen, as a room row does, and waits until the app is in it. */
    fun enterRoom(rid: Long, from: AppCompatActivity): AdminRoomActivity {
        BaseViewModel().enterRoom("$rid", "", from)
        val room = open<AdminRoomActivity>(assertStarted(AdminRoomActivity::class.java))
        val uid = UserManager.getUser().uid
        // This waits for the server's online list, IM chat-room membership and all 9 seats to
        // load.
        waitFor("in the room") { uid in live(rid).online && "$uid" in IMHub.getChatRoomMembers("$rid") && room.mcList.size == 9 }
        return room
    }

    /** Users with an avatar (a seat without one counts as empty for the gift window). */
    fun avatars(vararg uids: Long) = uids.forEach { user(it).head_pic = "${server.host}/files/head_$it.png" }

    /** Puts a user on a seat of the room; everyone in it is told (301). */
    fun seatOf(uid: Long, seat: Int) {
        live().seats[seat] = uid
        rooms.pushSeats(ROOM)
    }

    fun AdminRoomActivity.seatName(i: Int) = mcViews[i].findViewById<TextView>(com.bellenor.module_live.R.id.v_username).text.toString()

    /** Another user's device in the room: what its socket is pushed. */
    inner class Peer(uid: Long, rid: Long = ROOM) :
        WebSocketClient(URI("${RoomSocket.address}/?rid=$rid&login_token=${server.state.signIn(user(uid)).login_token}")) {
        val got = CopyOnWriteArrayList<JsonObject>()
        override fun onOpen(h: ServerHandshake) {}
        override fun onMessage(m: String) { got.add(JsonParser.parseString(m).asJsonObject) }
        override fun onClose(code: Int, reason: String?, remote: Boolean) {}
        override fun onError(e: Exception) {}
        fun all(code: Int) = got.filter { it["code"].asInt == code }.map { it["data"] }
        fun last(code: Int) = got.lastOrNull { it["code"].asInt == code }?.get("data")?.asJsonObject
        // Seat 0 is host_info, and seat i is mc_list[i - 1]. This is null until a 301 arrives, and
        // "" for an empty seat.
        fun seat(i: Int) = last(301)?.let { if (i == 0) it["host_info"] else it.getAsJsonArray("mc_list")[i - 1] }
            ?.asJsonObject?.getAsJsonObject("mc_user_info")?.get("uid")?.asString
        // connectBlocking returns only once the socket is open, so the peer is in the room before
        // the test goes on.
        init { connectBlocking() }
    }

    /** What a user sent privately (IM) to another. */
    fun sentPrivately(from: Long, to: Long) =
        IMHub.getMessages("$from", ConversationType.PRIVATE, "$to").map { (it.content as IMRoomMessage).content }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Depth first, with each view before its children.
     */
    fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    fun texts(v: View) = views(v).filterIsInstance<TextView>().map { it.text.toString() }
    fun Dialog.texts() = texts(window!!.decorView)
    fun <T : View> Dialog.view(id: Int): T = findViewById(id)

    /** The dialog on top once it shows (the app's popups are dialogs). */
    fun <T : Dialog> top(cls: Class<T>): T {
        waitFor("${cls.simpleName} shown") { cls.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing }
        return cls.cast(ShadowDialog.getLatestDialog())!!
    }

    /** Taps the control with this text in the dialog on top (action sheets, cards). */
    fun pick(text: String) {
        waitFor("\"$text\" shown") { ShadowDialog.getLatestDialog()?.let { it.isShowing && text in it.texts() } == true }
        // This takes the first TextView with exactly this text, in tree order.
        views(ShadowDialog.getLatestDialog().window!!.decorView).first { it is TextView && it.text.toString() == text }.performClick()
        idle()
    }

    fun View.tap(id: Int) = findViewById<View>(id).tap()

    fun View.tap() {
        performClick()
        idle()
    }

    companion object {
        const val ROOM = 200001L
        const val OWNER = 100001L
        const val A = 100002L
        const val B = 100003L
        const val D = 100004L
    }
}
