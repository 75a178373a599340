/*
 * Covers the message tab's conversation list, the chat screen, the follows/fans lists and the
 * black list. The message tests start from the splash and wait for the IM connection; `say` puts
 * private text messages into the IM hub on behalf of other uids. Views from the IM kit are found
 * by their tags. `texts` gathers, in layout order, the text of every TextView that carries a given
 * tag, so lists can be compared in the order shown. The follow and black-list tests open their
 * screens by route and check both the rows and the server state or IM hub state behind them.
 */
package com.bellenor.message

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.bellenor.lib_base.ui.followfans.FollowFansActivity
import com.bellenor.lib_base.ui.followfans.FollowFansFragment
import com.bellenor.testing.AppTest
import com.bellenor.zhoumokaihei.LunchActivity
import com.bellenor.zhoumokaihei.MainActivity
import com.bellenor.zhoumokaihei.MessageActivity
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.module_home.tab.xiaoxi.MessageFragment
import com.bellenor.zhoumokaihei.module_home.tab.xiaoxi.black.BlackListActivity
import com.flyco.tablayout.SlidingTabLayout
import io.rong.imlib.IMHub
import io.rong.imlib.model.Conversation.ConversationType.PRIVATE
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.User

class MessageTest : AppTest() {
    /** Home, from the start (the splash registers the chat screen with the IM kit). */
    private fun home(me: User): MainActivity {
        // `settle` lets the splash finish and take the route to the main screen.
        launch(LunchActivity::class.java)
        settle()
        val home = open<MainActivity>(assertRoute("/home/mainA"))
        // The conversation list can only load once IM is connected as the signed-in uid.
        waitFor("IM connected") { IMHub.isConnected(me.uid.toString()) }
        return home
    }

    /**
     * Sends a private text from `from` to `to` as if typed by `from`; the test fails unless
     * `sendAs` returns null.
     */
    private fun say(from: Long, to: Long, text: String) = assertNull(IMHub.sendAs("$from", Message.obtain("$to", PRIVATE, TextMessage.obtain(text))))

    /**
     * Walks the tree depth-first, in child order. Only TextViews whose tag equals `tag` add their
     * text, so the result follows the on-screen order of the rows.
     */
    private fun View.texts(tag: String): List<String> = when {
        this is TextView && this.tag == tag -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts(tag) }
        else -> emptyList()
    }

    @Test
    fun messagesTabListsConversations() {
        val me = signIn()
        // The message is sent before the screen opens, so the conversation is already there on
        // first load.
        say(100002, me.uid, "在吗")
        val home = home(me)
        home.click(R.id.tab_message)
        val tab = home.supportFragmentManager.fragments.filterIsInstance<MessageFragment>().single().requireView()
        assertEquals(listOf("阿杰"), tab.texts("rc_conversation_title"))
        assertEquals(listOf("在吗"), tab.texts("rc_conversation_content"))
        say(100003, me.uid, "晚上开黑")
        // A newer conversation is listed above the older one, with its latest content beside it.
        waitFor("new conversation") { tab.texts("rc_conversation_title") == listOf("星星", "阿杰") }
        assertEquals(listOf("晚上开黑", "在吗"), tab.texts("rc_conversation_content"))

        // Each conversation row is tagged with "rc_conversation:" and the peer's uid, and a click
        // opens the chat with that peer as `targetId`.
        tab.findViewWithTag<View>("rc_conversation:100002").performClick()
        assertEquals("100002", assertStarted(MessageActivity::class.java).getStringExtra("targetId"))
        // The follow and fan buttons open one route and differ only in `selectTab` (0 or 1).
        tab.findViewById<View>(R.id.iv_guanzhu).performClick()
        assertEquals(0, assertRoute("/lib/follow_fans").getIntExtra("selectTab", -1))
        tab.findViewById<View>(R.id.iv_fensi).performClick()
        assertEquals(1, assertRoute("/lib/follow_fans").getIntExtra("selectTab", -1))
        tab.findViewById<View>(R.id.iv_black).performClick()
        assertRoute("/my/black")
    }

    @Test
    fun chatSendsAndReceives() {
        val me = signIn()
        say(100002, me.uid, "在吗")
        val home = home(me)
        home.click(R.id.tab_message)
        home.findViewById<ViewGroup>(R.id.container).findViewWithTag<View>("rc_conversation:100002").performClick()
        val chat = open<MessageActivity>(assertStarted(MessageActivity::class.java))
        // The chat title shows the peer's nickname.
        assertEquals("阿杰", chat.text(R.id.tv_main_title))

        // Sending goes through the kit's tagged edit text and send button.
        chat.window.decorView.findViewWithTag<EditText>("rc_edit_text").setText("你好")
        chat.window.decorView.findViewWithTag<View>("rc_send_btn").performClick()
        waitFor("sent") { chat.window.decorView.texts("rc_content") == listOf("在吗", "你好") }
        // The hub stores both messages in the conversation, oldest first.
        assertEquals(listOf("在吗", "你好"), IMHub.getMessages("100002", PRIVATE, "100001").map { (it.content as TextMessage).content })
        say(100002, me.uid, "好啊")
        waitFor("received") { chat.window.decorView.texts("rc_content") == listOf("在吗", "你好", "好啊") }
        // Each bubble's title names its sender: the peer, then the signed-in user, then the peer.
        assertEquals(listOf("阿杰", "小鹿", "阿杰"), chat.window.decorView.texts("rc_title"))

        // `findViewWithTag` returns the first matching portrait, the peer's, which opens the
        // peer's home page.
        chat.window.decorView.findViewWithTag<View>("rc_portrait").performClick()
        assertEquals("100002", assertRoute("/my/homepage").getStringExtra("from_id"))
        // Back on a chat opened from the list only finishes the screen and starts nothing.
        chat.click(R.id.iv_base_back2)
        assertTrue(chat.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)

        // opened from a room, back returns to it
        val fromRoom = launch(MessageActivity::class.java, Intent(app, MessageActivity::class.java)
            .putExtra("targetId", "100002").putExtra("rid", "200002"))
        // When the chat has an `rid` extra, the back key routes to the live room and finishes the
        // chat.
        fromRoom.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertRoute("/live/main")
        assertTrue(fromRoom.isFinishing)
    }

    /** Row i of a list, scrolled into view. */
    private fun RecyclerView.row(i: Int): View {
        // Scrolling only requests a layout, so the test waits for the holder at i to be bound.
        scrollToPosition(i)
        waitFor("row $i") { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Reads each row by scrolling it into view, so rows past the screen are read too.
     */
    private fun RecyclerView.names() = (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(R.id.tv_title).text.toString() }

    @Test
    fun followsAndFansPageAndChangeFollowing() {
        val me = signIn()
        // The signed-in user follows 100002 and 100003, user 100002 follows them back, and 11 new
        // users follow them. That gives 12 fans, paged as 10 and then 12.
        server.state.follows[me.uid] = linkedSetOf(100002L, 100003L)
        server.state.follows[100002L] = linkedSetOf(me.uid)
        for (i in 1..11) server.state.follows[server.state.addUser("1390000%04d".format(i), "x").uid] = linkedSetOf(me.uid)
        // The route opens on the fans tab (`selectTab` 1), and both the tab strip and the pager
        // must show it.
        ARouter.getInstance().build("/lib/follow_fans").withInt("selectTab", 1).navigation()
        val screen = open<FollowFansActivity>(assertRoute("/lib/follow_fans"))
        assertEquals(1, screen.findViewById<SlidingTabLayout>(R.id.tab_layout).currentTab)
        assertEquals(1, screen.findViewById<ViewPager>(R.id.view_pager).currentItem)
        // The two list fragments are sorted by their "type" argument; the destructuring takes the
        // follows list as the first and the fans list as the second.
        val (follows, fans) = screen.supportFragmentManager.fragments.filterIsInstance<FollowFansFragment>()
            .sortedBy { it.requireArguments().getString("type") }.map { it.requireView() }
        val fanList = fans.findViewById<RecyclerView>(R.id.recyclerview)
        waitFor("fans") { fanList.adapter!!.itemCount == 10 }
        fans.findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.smart).autoLoadMore()
        waitFor("more fans") { fanList.adapter!!.itemCount == 12 }
        // The second page of fans is requested with exactly "page=2".
        assertTrue(server.calls.contains("user/get_user_fans_list page=2"))

        // 阿杰 is followed back (unfollow shown), 用户100005 is not: follow them
        assertEquals("阿杰", fanList.row(0).findViewById<TextView>(R.id.tv_title).text.toString())
        // On a fan the user already follows, the follow button is hidden and the unfollow button
        // is shown.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(R.id.btn_ok, R.id.btn_no_ok).map { fanList.row(0).findViewById<View>(it).visibility })
        assertEquals("ID：100005", fanList.row(1).findViewById<TextView>(R.id.tv_userid).text.toString())
        fanList.row(1).findViewById<View>(R.id.btn_ok).performClick()
        // Following reloads the list from page 1, so it drops back to 10 rows, and row 1 now
        // offers unfollow.
        waitFor("followed back") { fanList.adapter!!.itemCount == 10 && fanList.row(1).findViewById<View>(R.id.btn_no_ok).visibility == View.VISIBLE }
        assertTrue(server.state.isFollowing(me.uid, 100005))

        val followList = follows.findViewById<RecyclerView>(R.id.recyclerview)
        // The follows list starts with the two users followed at seed time.
        waitFor("follows") { followList.adapter!!.itemCount == 2 }
        assertEquals(listOf("阿杰", "星星"), followList.names())
        followList.row(1).findViewById<View>(R.id.btn_no_ok).performClick()
        waitFor("unfollowed") { !server.state.isFollowing(me.uid, 100003) }
        // After unfollowing 100003 the list reloads; it now shows 100002 and user 100005, who was
        // followed above.
        waitFor("follows reloaded") { followList.names() == listOf("阿杰", "用户100005") }
    }

    @Test
    fun blackListRemovesAndEmpties() {
        val me = signIn()
        // With 100003 blacklisted, the list shows two users, so the seeded data already has user
        // 100004 on the black list.
        IMHub.setBlacklisted("${me.uid}", "100003", true)
        ARouter.getInstance().build("/my/black").navigation()
        val screen = open<BlackListActivity>(assertRoute("/my/black"))
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview)
        waitFor("black list") { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("老王", "星星"), list.names())
        assertEquals("ID：100004", list.row(0).findViewById<TextView>(R.id.tv_title2).text.toString())
        assertEquals(View.GONE, screen.findViewById<LinearLayout>(R.id.ll_nodata).visibility)

        list.row(0).findViewById<View>(R.id.tv_enter).performClick()
        waitFor("removed") { list.adapter!!.itemCount == 1 }
        // Removing row 0 clears 100004 from the hub's black list, and a message from them is
        // accepted again.
        assertTrue(!IMHub.isBlacklisted("${me.uid}", "100004"))
        say(100004, me.uid, "放我出来") // gets through again
        // removed elsewhere meanwhile: the server's answer is shown
        IMHub.setBlacklisted("${me.uid}", "100003", false)
        list.row(0).findViewById<View>(R.id.tv_enter).performClick()
        waitForToast("该用户不在黑名单中")
        // Once 100003 is blocked again, removal succeeds, the list empties and the no-data view is
        // shown.
        IMHub.setBlacklisted("${me.uid}", "100003", true)
        list.row(0).findViewById<View>(R.id.tv_enter).performClick()
        waitFor("empty") { list.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, screen.findViewById<LinearLayout>(R.id.ll_nodata).visibility)
    }
}
