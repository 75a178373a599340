/*
 * Drives the play module's screens against the server from AppTest: the home's 派对 tab, player
 * lists and detail, placing orders, order lists and detail, and game certification. Each test
 * checks both what the screens show and what reached the server. Helpers sign in and connect IM,
 * open screens through ARouter paths, lay out RecyclerView rows so they can be read, and query the
 * call log, pickers and popups. A @Before hook gives the media player durations, so voice samples
 * and recordings can play and be timed. Tests read server state back through PlayState and the
 * user table, including balances, order statuses and stored skills.
 */
package com.bellenor.play

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.bellenor.lib_base.util.MediaManager
import com.bellenor.module_play.R
import com.bellenor.module_play.order_detail.OrderDetailActivity
import com.bellenor.module_play.order_list.OrderListMainActivity
import com.bellenor.module_play.order_list.jie.sub.OrderJieSubFragment
import com.bellenor.module_play.order_list.xia.sub.OrderXiaSubFragment
import com.bellenor.module_play.paly_detail.PlayerMainDetailActivity
import com.bellenor.module_play.place_order.PlaceOrderActivity
import com.bellenor.module_play.play_list.GameListMainActivity
import com.bellenor.module_play.renzheng.RenZhengMainActivity
import com.bellenor.module_play.renzheng.audit.AuditPage1Activity
import com.bellenor.module_play.renzheng.audit.AuditPage2Activity
import com.bellenor.module_play.renzheng.select_game.PlaySelectGameActivity
import com.bellenor.testing.AppTest
import com.bellenor.zhoumokaihei.MainActivity
import com.bellenor.zhoumokaihei.MessageActivity
import com.bellenor.zhoumokaihei.module_paidui.sub.GamePlayerListAdapter
import com.bellenor.zhoumokaihei.module_paidui.sub.PaiDuiSubFragment
import com.bellenor.zhoumokaihei.search.SearchHisActivity
import com.flyco.tablayout.SlidingTabLayout
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.IMHub
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.util.ReflectionHelpers
import stubserver.PlayState
import stubserver.User

class PlayTest : AppTest() {
    /**
     * This is a getter, so each use fetches the PlayState part from the server again.
     */
    private val play get() = server.part<PlayState>()
    /**
     * Looks a user up in the server's user table and throws for an unknown uid.
     */
    private fun user(uid: Long): User = server.state.users[uid]!!

    @Before
    fun media() {
        // the device's decoder: a recorded MP3 lasts its frames (417 bytes, 26 ms each), a sample from the net 5 s
        ShadowMediaPlayer.setMediaInfoProvider { ds ->
            val f = File(ReflectionHelpers.getField<String>(ds, "dataSource"))
            // Gives the duration in ms. A local file counts whole 417-byte frames of 1152 samples
            // at 44100 Hz, so 4170 bytes make 10 frames and 10 * 1152 * 1000 / 44100 = 261 ms
            // after integer division. Any data source that is not a local file, such as a URL,
            // lasts 5000 ms.
            ShadowMediaPlayer.MediaInfo(if (f.isFile) (f.length() / 417 * 1152 * 1000 / 44100).toInt() else 5000, 0)
        }
    }

    /**
     * Also connects the IM client with the user's ry_token, so messages the app sends while this
     * user is signed in are delivered and can be read with received().
     */
    private fun signInAs(uid: Long): User = signIn(user(uid)).also { RongIMClient.connect(it.ry_token, null) }

    /**
     * Navigates through ARouter with string extras only and returns the intent that the navigation
     * started.
     */
    private fun route(path: String, vararg extras: Pair<String, String>): Intent {
        val card = ARouter.getInstance().build(path)
        extras.forEach { card.withString(it.first, it.second) }
        card.navigation()
        // nextStarted() takes the started intent, so a route that starts nothing fails here.
        return nextStarted()
    }

    /** The rows a list shows, laid out. */
    private fun RecyclerView.rows(): List<View> {
        // A RecyclerView only creates child views for rows that fit its bounds; measuring and
        // laying it out at 1080 by 20000 px makes every row of these short lists a child, in
        // adapter order.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /** Whether the app sent this call with these parameters. */
    private fun called(path: String, vararg params: String) =
        server.calls.map { it.split(' ') }.any { c -> c[0] == path && c.containsAll(params.toList()) }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.list(id: Int = R.id.listView) = findViewById<RecyclerView>(id)

    /** Chooses a label on the open picker and confirms. */
    private fun pick(label: String) {
        // The latest dialog is the picker the form just opened.
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog may hold several wheels; the first visible one is the one that gets set.
        val wheel = views(dialog.window!!.decorView).filterIsInstance<NumberPicker>().first { it.visibility == View.VISIBLE }
        // The wheel's value is the index of the label among its displayed values.
        wheel.value = wheel.displayedValues.indexOf(label)
        views(dialog.window!!.decorView).filterIsInstance<Button>().first { it.text == "确定" }.performClick()
        // Runs the main looper's pending work so the form updates before the test reads it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns the view itself first, then every view below it, depth first.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** Confirms the app's PuTongWindow popup. */
    private fun confirmPopup(message: String) {
        // Takes the latest popup the app shadow recorded; its title must equal message before its
        // confirm button is clicked.
        val popup = shadowOf(app).latestPopupWindow
        assertEquals(message, popup.contentView.findViewById<TextView>(com.bellenor.lib_base.R.id.tit_text).text.toString())
        popup.contentView.findViewById<View>(com.bellenor.lib_base.R.id.sure).performClick()
    }

    /**
     * Returns the texts of the messages from `from` in owner's private conversation, as IMHub
     * holds them.
     */
    private fun received(owner: Long, from: Long) =
        IMHub.getMessages(owner.toString(), Conversation.ConversationType.PRIVATE, from.toString()).map { IMHub.contentText(it.content) }

    /** The players of one game's tab, as the server keeps them. */
    private fun addPlayers(gid: String, n: Int) = repeat(n) { i ->
        val u = server.state.addUser("1390000%04d".format(i), "x")
        // Phone numbers run "13900000000", "13900000001" and so on by index. Each user gets a
        // skill in game gid at price "10", with status "2", is_recommend "1" and its own sample
        // URL, which the media hook plays for 5000 ms.
        play.addSkill(u.uid, gid).apply { price = "10"; status = "2"; is_recommend = "1"; sound = "https://media.voiceroom.example/v$i.mp3" }
    }

    // ---- job 1: the home's 派对 tab

    /** The home's 派对 tab, opened from the bottom bar. */
    private fun paiDui(): Fragment {
        signInAs(100001)
        val home = launch(MainActivity::class.java)
        home.click(R.id.tab_paidui)
        // After the bottom-bar tap, the 派对 page is the fragment tagged "tab1".
        return home.supportFragmentManager.findFragmentByTag("tab1")!!
    }

    /**
     * Finds a sub-list by its "gid" argument; "0" is the 推荐 tab.
     */
    private fun sub(tab: Fragment, gid: String) =
        tab.childFragmentManager.fragments.filterIsInstance<PaiDuiSubFragment>().first { it.requireArguments().getString("gid") == gid }

    @Test
    fun paiDuiTab() {
        val tab = paiDui()
        val pager = tab.requireView().findViewById<ViewPager>(R.id.view_pager)
        // There are four pages, 推荐 plus three games, with the same titles in the pager and in the
        // tab strip.
        waitFor("game tabs") { pager.adapter?.count == 4 }
        assertEquals(listOf("推荐", "王者荣耀", "和平精英", "英雄联盟"), (0 until 4).map { pager.adapter!!.getPageTitle(it).toString() })
        assertEquals(listOf("推荐", "王者荣耀", "和平精英", "英雄联盟"), tab.requireView().findViewById<SlidingTabLayout>(R.id.tab_layout).shownTitles())
        val banner = tab.requireView().findViewById<ViewGroup>(R.id.banner)
        waitFor("banners") { ((banner.getChildAt(0) as ViewPager).adapter?.count ?: 0) == 4 }
        // 推荐: the recommended players of every game
        val list = sub(tab, "0").requireView().findViewById<RecyclerView>(R.id.listView)
        // The 推荐 tab lists the recommended players of all games; tapping a row opens the detail
        // with that row's skill id as pid.
        waitFor("recommended players") { list.adapter?.itemCount == 2 }
        assertEquals(listOf("阿杰", "星星"), list.rows().map { it.text(R.id.tv_name) })
        assertEquals("接单 12", list.rows()[0].text(R.id.tv_jiedan))
        list.rows()[1].performClick()
        assertEquals("300003", assertStarted(PlayerMainDetailActivity::class.java).getStringExtra("pid"))
        tab.requireView().findViewById<View>(R.id.search_ll).performClick()
        assertStarted(SearchHisActivity::class.java)
    }

    @Test
    fun paiDuiListPagesAndPlaysVoice() {
        // Eleven added players plus the two game 1 already lists make 13; a page of 10 leaves 3
        // for the second page.
        addPlayers("1", 11)
        val tab = paiDui()
        waitFor("game tabs") { tab.childFragmentManager.fragments.size == 4 }
        val list = sub(tab, "1").requireView().findViewById<RecyclerView>(R.id.listView)
        waitFor("first page") { list.adapter?.itemCount == 10 }
        sub(tab, "1").requireView().findViewById<SmartRefreshLayout>(R.id.srl_view).autoLoadMore()
        waitFor("second page") { list.adapter?.itemCount == 13 }
        // called() matches the path plus these parameter tokens in any order; the call may carry
        // further parameters.
        assertTrue(called("player/get_player_list", "gid=1", "page=2"))
        // a sample plays; another row's sample takes its place; a second tap stops it
        list.rows()[0].findViewById<View>(R.id.ll_time).performClick()
        waitFor("voice playing") { MediaManager.isPlaying() }
        val adapter = list.adapter as GamePlayerListAdapter
        assertEquals(0, adapter.plsyPos)
        list.rows()[1].findViewById<View>(R.id.ll_time).performClick()
        // Tapping another row moves playback to that row, and tapping it again stops playback.
        waitFor("second voice") { adapter.plsyPos == 1 && MediaManager.isPlaying() }
        list.rows()[1].findViewById<View>(R.id.ll_time).performClick()
        assertFalse(MediaManager.isPlaying())
        assertEquals(-1, adapter.plsyPos)
    }

    // ---- job 2: the player list and the player's page

    @Test
    fun playerListFiltersBySexAndSorts() {
        signInAs(100004)
        // The screen title comes from the route's title extra.
        val screen = open<GameListMainActivity>(route("/play2/mainA", "gid" to "1", "title" to "王者荣耀"))
        assertEquals("王者荣耀", screen.text(R.id.tv_main_title))
        fun names() = screen.list().rows().map { it.text(R.id.tv_name) }
        waitFor("players") { names() == listOf("阿杰", "星星") }
        screen.click(R.id.ll_filter4)
        // The sex popup's llnv option narrows the list to one entry and sends sex=2; llall brings
        // back both players.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.llnv).performClick()
        waitFor("women only") { names() == listOf("星星") }
        assertEquals("女", screen.text(R.id.tv_filter_sex))
        assertTrue(called("player/get_player_list", "gid=1", "page=1", "sex=2"))
        screen.click(R.id.ll_filter4)
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.llall).performClick()
        waitFor("everyone") { names().size == 2 }
        // price: cheapest first, a second tap the dearest first
        screen.click(R.id.ll_filter2)
        waitFor("by price up") { names() == listOf("星星", "阿杰") }
        screen.click(R.id.ll_filter2)
        waitFor("by price down") { names() == listOf("阿杰", "星星") && called("player/get_player_list", "sort=1", "sort_type=2") }
        screen.list().rows()[1].performClick()
        assertEquals("300002", assertStarted(PlayerMainDetailActivity::class.java).getStringExtra("pid"))
    }

    @Test
    fun playerDetail() {
        signInAs(100001)
        val detail = open<PlayerMainDetailActivity>(route("/play2/detail", "pid" to "300001"))
        waitFor { detail.text(R.id.tv_name) == "阿杰" }
        // Name, game, price, order count, voice length and introduction all come from skill 300001
        // on the server.
        assertEquals(listOf("王者荣耀", "30", "接单量：12", "8s", "国服打野，带你上分"),
            listOf(R.id.tv_play_name, R.id.tv_price, R.id.tv_jiedan, R.id.tv_time, R.id.tv_jiesao).map { detail.text(it) })
        // A second tap on the voice stops playback.
        detail.click(R.id.ll_yuyin)
        waitFor("voice playing") { MediaManager.isPlaying() }
        detail.click(R.id.ll_yuyin)
        assertFalse(MediaManager.isPlaying())
        detail.click(R.id.tv_xiadan)
        val order = assertStarted(PlaceOrderActivity::class.java)
        // The order form receives the skill as pid and the player's user id as uid.
        assertEquals(listOf("300001", "100002"), listOf(order.getStringExtra("pid"), order.getStringExtra("uid")))
        // follow and chat are on the player's homepage
        detail.click(R.id.tv_zhuye)
        val home = nextStarted()
        // The homepage is identified by its class name string, not by a class reference.
        assertEquals("com.bellenor.zhoumokaihei.module_my.homepage.UserHomePageActivity", home.component?.className)
        assertEquals("100002", home.getStringExtra("from_id"))
    }

    // ---- job 3: placing an order

    @Test
    fun placeOrder() {
        val me = signInAs(100001)
        // a tap on + while the server has not answered yet
        val form = synchronized(server.state) {
            // Holding the server state's lock keeps the server from answering, so a + tapped
            // before the form has loaded must leave the count at 1.
            open<PlaceOrderActivity>(route("/play2/place_order", "pid" to "300001", "uid" to "100002")).also { it.click(R.id.btn_add) }
        }
        assertEquals("1", form.text(R.id.tv_num))
        waitFor("the form") { form.text(R.id.iv_play_name) == "阿杰" && form.text(R.id.textZuanNum) == "5000.0" }
        assertEquals("王者荣耀", form.text(R.id.tv_play_name))
        assertEquals("30金币/小时", form.text(R.id.iv_play_id))
        // Once the form has loaded, + raises the count to 2, so the total is 2 * 30 = 60.0 and
        // paying takes the balance from 5000 to 4940.
        form.click(R.id.btn_add)
        assertEquals("2", form.text(R.id.tv_num))
        assertEquals("60.0", form.text(R.id.tv_price_all))
        form.findViewById<EditText>(R.id.et_play_name).setText("鹿鹿")
        form.click(R.id.btn_xiadan)
        confirmPopup("是否确认支付？")
        waitForToast("下单成功")
        val detail = assertStarted(OrderDetailActivity::class.java)
        // The newest order in the server's state is the one just placed; the detail screen opens
        // for its oid, as the buyer ("wanjia").
        val order = play.orders.last()
        assertEquals(listOf(order.oid.toString(), "wanjia"), listOf(detail.getStringExtra("oid"), detail.getStringExtra("type")))
        assertEquals(listOf(300001, 2, "鹿鹿", 1), listOf(order.skill.pid, order.num, order.game_nick_name, order.status))
        assertEquals(4940.0, me.integral, 0.0)
        // The player receives exactly one IM message from the buyer, with the text "90001".
        waitFor("the player told") { received(100002, 100001) == listOf("90001") }
    }

    @Test
    fun placeOrderChecksNameGameAndBalance() {
        val me = signInAs(100004) // 100 coins
        val form = open<PlaceOrderActivity>(route("/play2/place_order", "pid" to "300002", "uid" to "100003"))
        // Skill 300002 costs 20; an empty nickname is refused before any payment.
        waitFor("the form") { form.text(R.id.tv_price) == "20" }
        form.click(R.id.btn_xiadan)
        waitForToast("请输入游戏角色昵称")
        // the player's other game, at its own price
        form.click(R.id.rl_select_game)
        pick("和平精英")
        assertEquals("50", form.text(R.id.tv_price))
        form.click(R.id.btn_add)
        form.click(R.id.btn_add)
        assertEquals("150.0", form.text(R.id.tv_price_all))
        form.findViewById<EditText>(R.id.et_play_name).setText("老王头")
        form.click(R.id.btn_xiadan)
        confirmPopup("是否确认支付？")
        // 150 exceeds the balance of 100, so the server refuses and the balance stays; one - tap
        // makes 2 * 50 = 100, which pays and leaves 0.
        waitForToast("金币不足，请先充值")
        assertEquals(100.0, me.integral, 0.0)
        form.click(R.id.btn_jian)
        form.click(R.id.btn_xiadan)
        confirmPopup("是否确认支付？")
        waitForToast("下单成功")
        assertEquals(listOf(300003, 2), play.orders.last().let { listOf(it.skill.pid, it.num) })
        assertEquals(0.0, me.integral, 0.0)
    }

    // ---- job 4: orders placed and received

    private fun <T : Fragment> subLists(screen: OrderListMainActivity, cls: Class<T>): Map<String, T> {
        // Each list screen hosts one fragment whose three children are the status tabs; the
        // returned map keys them by their "status" argument.
        waitFor("order tabs") { screen.supportFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments?.size == 3 }
        return screen.supportFragmentManager.fragments.first().childFragmentManager.fragments.filterIsInstance(cls)
            .associateBy { it.requireArguments().getString("status")!! }
    }

    private fun Fragment.list() = requireView().findViewById<RecyclerView>(R.id.list_view)

    @Test
    fun ordersPlacedAndReceived() {
        signInAs(100001)
        // type "1" opens the orders this user placed, titled 下单; "2" opens the orders they
        // received, titled 接单.
        val placed = open<OrderListMainActivity>(route("/play2/order_main", "type" to "1"))
        assertEquals("下单", placed.text(R.id.titless))
        val mine = subLists(placed, OrderXiaSubFragment::class.java)
        // Each status tab of user 100001 holds one order: 400001 waiting to be taken, one in
        // progress and one cancelled.
        waitFor("my orders") { mine.values.all { it.list().adapter?.itemCount == 1 } }
        val waiting = mine["1"]!!.list().rows()[0]
        assertEquals(listOf("阿杰", "王者荣耀", "待接单", "x2", "30"),
            listOf(R.id.tv_name, R.id.riv_paly_name, R.id.tv_status, R.id.tv_num, R.id.tv_price).map { waiting.text(it) })
        assertEquals("进行中", mine["2"]!!.list().rows()[0].text(R.id.tv_status))
        assertEquals("已取消", mine["3"]!!.list().rows()[0].text(R.id.tv_status))
        waiting.performClick()
        val detail = assertStarted(OrderDetailActivity::class.java)
        assertEquals(listOf("400001", "wanjia"), listOf(detail.getStringExtra("oid"), detail.getStringExtra("type")))

        // the player takes it from his list
        signInAs(100002)
        val received = open<OrderListMainActivity>(route("/play2/order_main", "type" to "2"))
        assertEquals("接单", received.text(R.id.titless))
        val his = subLists(received, OrderJieSubFragment::class.java)
        waitFor("orders to take") { his["1"]!!.list().adapter?.itemCount == 1 && his["3"]!!.list().adapter?.itemCount == 1 }
        val row = his["1"]!!.list().rows()[0]
        assertEquals(listOf("小鹿", "接单"), listOf(row.text(R.id.tv_name), row.text(R.id.tv_status)))
        // The status button on a waiting row takes the order: the row leaves the waiting tab, the
        // order moves to status 2, the buyer is told, and a refresh of tab "2" shows it there.
        row.findViewById<View>(R.id.tv_status).performClick()
        waitFor("taken") { his["1"]!!.list().adapter?.itemCount == 0 }
        assertEquals(View.VISIBLE, his["1"]!!.requireView().findViewById<View>(R.id.no_data).visibility)
        assertEquals(2, play.orders.first { it.oid == 400001 }.status)
        waitFor("the buyer told") { received(100001, 100002) == listOf("90002") }
        his["2"]!!.requireView().findViewById<SmartRefreshLayout>(R.id.srl_view).autoRefresh()
        waitFor("now in progress") { his["2"]!!.list().adapter?.itemCount == 1 }
    }

    // ---- job 5: order detail

    private fun detail(oid: Int, type: String) =
        open<OrderDetailActivity>(route("/play2/order_detail", "oid" to oid.toString(), "type" to type))

    /**
     * Compares with VISIBLE only, so both GONE and INVISIBLE count as hidden.
     */
    private fun Activity.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun orderDetailBuyerCancelsOrConfirms() {
        val me = signInAs(100001)
        val waiting = detail(400001, "wanjia")
        // Order 400001 is 2 × 30 = 60; while it waits, only cancel is offered.
        waitFor("the order") { waiting.text(R.id.iv_status_text) == "等待阿杰接单中..." }
        assertEquals(listOf("王者荣耀", "鹿鹿", "2", "30", "60", "PW400001"),
            listOf(R.id.tv_name, R.id.tv_play_nike_name, R.id.tv_num, R.id.tv_price, R.id.tv_price_all, R.id.tv_order_id).map { waiting.text(it) })
        assertEquals(listOf(true, false, false), listOf(R.id.btn_quxiao, R.id.btn_wancheng, R.id.btn_jiedan).map { waiting.visible(it) })
        waiting.click(R.id.btn_quxiao)
        waitFor("cancelled") { waiting.text(R.id.iv_status_text) == "您的订单已取消" }
        assertFalse(waiting.visible(R.id.btn_quxiao))
        // Cancelling refunds the 60 coins: 5000 + 60 = 5060.
        assertEquals(5060.0, me.integral, 0.0)

        val taken = detail(400002, "wanjia")
        waitFor("the order") { taken.text(R.id.iv_status_text) == "星星已接单" }
        assertEquals(listOf(false, true), listOf(R.id.btn_quxiao, R.id.btn_wancheng).map { taken.visible(it) })
        taken.click(R.id.btn_wancheng)
        // Confirming completion pays the player: user 100003 then holds 20.0, and skill 300002's
        // order count reads 6.
        confirmPopup("您确认完订单后，金币会自动转入到对方账户中，是否确定？")
        waitFor("completed") { taken.text(R.id.iv_status_text) == "您的订单已完成" }
        assertFalse(taken.visible(R.id.btn_wancheng))
        assertEquals(20.0, user(100003).money, 0.0)
        assertEquals(6, play.skill(300002)!!.order_count)
        // chat with the player, or with the service
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, MessageActivity::class.java)
        // With MessageActivity registered as the conversation screen, the chat button starts it
        // with the player's user id as target.
        taken.click(R.id.btn_lianxi)
        assertEquals("100003", assertStarted(MessageActivity::class.java).getStringExtra(RouteUtils.TARGET_ID))
        // The service chat targets PlayState's serviceUid.
        taken.click(R.id.tv_zhaokefu)
        assertEquals(play.serviceUid, assertStarted(MessageActivity::class.java).getStringExtra(RouteUtils.TARGET_ID))
    }

    @Test
    fun orderDetailPlayerTakes() {
        val buyer = signInAs(100001)
        val buyerScreen = detail(400001, "wanjia")
        // The buyer's screen loads while the order still waits, so its cancel button stays shown
        // after the player takes the order.
        waitFor("the buyer's order") { buyerScreen.visible(R.id.btn_quxiao) }
        signInAs(100002)
        // Opened with "peiwan", the screen is the player's view: only the take button is offered,
        // and after taking, no button is.
        val order = detail(400001, "peiwan")
        waitFor("the order") { order.visible(R.id.btn_jiedan) }
        assertEquals(listOf(false, false), listOf(R.id.btn_quxiao, R.id.btn_wancheng).map { order.visible(it) })
        order.click(R.id.btn_jiedan)
        waitFor("taken") { order.text(R.id.iv_status_text) == "阿杰已接单" }
        assertEquals(listOf(false, false, false), listOf(R.id.btn_quxiao, R.id.btn_wancheng, R.id.btn_jiedan).map { order.visible(it) })
        assertEquals(2, play.orders.first { it.oid == 400001 }.status)
        waitFor("the buyer told") { received(100001, 100002) == listOf("90002") }
        // someone else's order is not his to see
        detail(400002, "peiwan")
        waitForToast("无权查看该订单")
        // the buyer's screen still offers to cancel: too late
        signInAs(100001)
        // The stale cancel is refused by the server, and the buyer's balance stays at 5000.
        buyerScreen.click(R.id.btn_quxiao)
        waitForToast("陪玩已接单，无法取消")
        assertEquals(5000.0, buyer.integral, 0.0)
    }

    // ---- job 6: game certification

    private fun picture(name: String, size: Int) = File(app.cacheDir, name).apply { writeBytes(ByteArray(size)) }

    /**
     * Taps the picker button, checks that it asked ImageGridActivity for a result, and delivers
     * the file as one ImageItem under extra_result_items with result code 1004.
     */
    private fun choosePicture(form: Activity, button: Int, file: File) {
        form.click(button)
        val asked = shadowOf(form).nextStartedActivityForResult
        assertEquals(ImageGridActivity::class.java.name, asked.intent.component?.className)
        val items = arrayListOf(ImageItem().apply { path = file.path })
        shadowOf(form).receiveResult(asked.intent, 1004, Intent().putExtra("extra_result_items", items))
    }

    private fun games(screen: Activity) = screen.findViewById<RecyclerView>(R.id.recyclerView)

    @Test
    fun applyForAGame() {
        val me = signInAs(100001)
        // Granting the permissions up front lets recording and picture picking run without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val select = open<PlaySelectGameActivity>(route("/play2/select_game"))
        waitFor("games") { games(select).adapter?.itemCount == 3 }
        // Three games are listed; only the third has a status, a rejection.
        assertEquals(listOf("", "", "审核失败"), games(select).rows().map { it.text(R.id.tv_status) })
        games(select).rows()[0].performClick()
        val form = open<RenZhengMainActivity>(assertStarted(RenZhengMainActivity::class.java))
        assertEquals("王者荣耀", form.text(R.id.tv_jineng))
        // Submitting without a level is refused at once; the level wheel needs the game's three
        // levels, which game/get_game_info loads.
        form.click(R.id.btn_ok)
        waitForToast("请选择技能等级")
        waitFor("levels") { server.calls.any { it.startsWith("game/get_game_info gid=1") } && form.skillLevelListBeans.size == 3 }
        form.click(R.id.tv_dengji)
        pick("王者")
        form.click(R.id.tv_danjia)
        // The price picker opens only once its prices arrive.
        waitFor("prices") { ShadowDialog.getLatestDialog()?.isShowing == true }
        pick("50")
        // The sizes 4 and 5 let each stored file be matched to its own field afterwards.
        choosePicture(form, R.id.iv_xuanzhe1, picture("skill.png", 4))
        choosePicture(form, R.id.iv_xuanzhe2, picture("cover.png", 5))
        // three seconds of voice
        form.click(R.id.ll_luyin1)
        assertEquals("录音中", form.text(R.id.tv_luyin_dianji))
        // Advances the main looper's clock three seconds between the two taps, so the recording
        // lasts 3s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        form.click(R.id.ll_luyin1)
        waitFor("the recording") { form.text(R.id.tv_time) == "3s" }
        form.findViewById<EditText>(R.id.tv_jiesao).setText("打野很凶")
        form.click(R.id.btn_ok)
        waitForToast("请先完成实名认证")
        // once verified, the same form goes through (its files uploaded again)
        me.is_real = "1"
        form.click(R.id.btn_ok)
        waitForToast("提交成功，请等待审核")
        assertTrue(form.isFinishing)
        val skill = play.skillOf(me.uid, "1")!!
        // The stored skill has status "1", level id "103", price "50", a 3-second voice and the
        // typed introduction.
        assertEquals(listOf("1", "103", "50", 3, "打野很凶"), listOf(skill.status, skill.lid, skill.price, skill.sound_duration, skill.introduction))
        val sound = File(server.files, skill.sound.substringAfterLast('/')).readBytes()
        // The uploaded sound file is read from the server's files and its first two bytes are
        // checked against fixed values.
        assertEquals(listOf(0xFF.toByte(), 0xFB.toByte()), sound.take(2))
        assertEquals(listOf(4L, 5L), listOf(skill.skill_image, skill.cover_image).map { File(server.files, it.substringAfterLast('/')).length() })
        // back on the list, the game is under review and opens the waiting page
        val again = open<PlaySelectGameActivity>(route("/play2/select_game"))
        // The status is read from the first row; a game under review opens AuditPage1Activity.
        waitFor("under review") { games(again).rows().firstOrNull()?.text(R.id.tv_status) == "审核中" }
        games(again).rows()[0].performClick()
        assertStarted(AuditPage1Activity::class.java)
    }

    @Test
    fun rejectedApplicationIsEditedAndResent() {
        signInAs(100001)
        val select = open<PlaySelectGameActivity>(route("/play2/select_game"))
        waitFor("games") { games(select).adapter?.itemCount == 3 }
        // Row 2 is the rejected game: its page shows the reason, and its button reopens the form
        // filled with the old application.
        games(select).rows()[2].performClick()
        val page = open<AuditPage2Activity>(assertStarted(AuditPage2Activity::class.java))
        waitFor("the reason") { page.text(R.id.tv_yuanyin) == "技能截图不清晰，请重新上传" }
        page.click(R.id.btn_ok)
        val form = open<RenZhengMainActivity>(assertStarted(RenZhengMainActivity::class.java))
        waitFor("the application") { form.text(R.id.tv_jiesao) == "中单法师" }
        assertEquals(listOf("英雄联盟", "钻石", "10", "4s"), listOf(R.id.tv_jineng, R.id.tv_dengji, R.id.tv_danjia, R.id.tv_time).map { form.text(it) })
        form.click(R.id.tv_danjia)
        waitFor("prices") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Only the price changes, to 20; resubmitting sets status "1", clears remarks, and keeps
        // the level, voice duration and sound URL.
        pick("20")
        form.click(R.id.btn_ok)
        waitForToast("修改成功，请等待审核")
        val skill = play.skill(300004)!!
        assertEquals(listOf("1", "", "20", "302", 4, "https://media.voiceroom.example/voice/300004.mp3"),
            listOf(skill.status, skill.remarks, skill.price, skill.lid, skill.sound_duration, skill.sound))
    }
}
