/*
 * Drives the screens of the "my" section end to end under Robolectric, against the server that
 * AppTest provides: settings and logout, account cancellation, the trade password, feedback, level
 * progress, the in-app web page, collected rooms, decorations, relations and gift logs. Most tests
 * sign in, launch a screen, act on it by clicking and typing, and then wait for the toast or list
 * state that the server's answer produces. Assertions read back both the views and the server's
 * state (the MyState part through `my`, the users, SMS codes and recorded queries). A test
 * therefore fails if the screen looks right but the change never reached the server.
 */
package com.bellenor.my

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.bellenor.lib_base.App
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.model.ConfigBean
import com.bellenor.lib_base.model.EnterRoomInfo
import com.bellenor.lib_base.model.Login
import com.bellenor.lib_base.ui.X5WebViewActivity
import com.bellenor.lib_base.view.X5WebView
import com.bellenor.module_live.ui.room.AdminRoomActivity
import com.bellenor.testing.AppTest
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.module_home.tab.xiaoxi.black.BlackListActivity
import com.bellenor.zhoumokaihei.module_login.ui.ModuleLoginMainActivity
import com.bellenor.zhoumokaihei.module_my.dengji.DengJiActivity
import com.bellenor.zhoumokaihei.module_my.feedback.FeedBackActivity
import com.bellenor.zhoumokaihei.module_my.giftlog.GiftLogActivity
import com.bellenor.zhoumokaihei.module_my.giftlog.sub.GiftLogSubActivity
import com.bellenor.zhoumokaihei.module_my.guanxi.GuanXiListActivity
import com.bellenor.zhoumokaihei.module_my.guanxi.edit.BuyGuanXiListActivity
import com.bellenor.zhoumokaihei.module_my.payps.PayPsActivity
import com.bellenor.zhoumokaihei.module_my.set.SetActivity
import com.bellenor.zhoumokaihei.module_my.shoucang.ShouCangRoomActivity
import com.bellenor.zhoumokaihei.module_my.zhuangban.MyZhuangBanActivity
import com.bellenor.zhoumokaihei.module_my.zhuangban.ZhuangBanFragment
import com.flyco.tablayout.CommonTabLayout
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubserver.MyState
import java.io.File

class MyPagesTest : AppTest() {
    /**
     * This is a getter, not a stored value, so each use fetches the MyState part from the server
     * again instead of holding one taken before the test ran.
     */
    private val my get() = server.part<MyState>()

    /**
     * The list screens here keep their rows in a view with the id recyclerview; the decoration
     * fragments use a different id and are looked up directly.
     */
    private fun Activity.list() = findViewById<RecyclerView>(R.id.recyclerview)

    /**
     * Polls until the adapter reports exactly n items; the adapter must already be set, since it
     * is dereferenced with !!.
     */
    private fun RecyclerView.waitRows(n: Int) = waitFor("$n rows") { adapter!!.itemCount == n }

    @Test
    fun settings() {
        val me = signIn()
        // 4096 bytes in the cache directory give the size line a known value: 4096 / 1024 shows as
        // "4.00KB", and after clearing it drops to "0B".
        File(app.cacheDir, "pic.tmp").writeBytes(ByteArray(4096))
        val set = launch(SetActivity::class.java)
        assertEquals("4.00KB", set.text(R.id.clear_huancun))
        set.click(R.id.v_set_clear)
        waitForToast("清除成功")
        assertEquals("0B", set.text(R.id.clear_huancun))

        // Each of these entries only starts another screen, so the assertion checks the started
        // intent and no server call.
        set.click(R.id.v_set_black)
        assertStarted(BlackListActivity::class.java)
        set.click(R.id.v_set_safe_pass)
        assertStarted(PayPsActivity::class.java)
        set.click(R.id.v_set_about)
        val about = assertStarted(X5WebViewActivity::class.java)
        assertEquals("http://app.appsite.example/index/index/page_show?id=1", about.getStringExtra("URL"))
        assertEquals("关于我们", about.getStringExtra("title"))

        // The room activity is built but never started; registering it as App.roomActivity lets
        // the test check that logout also finishes an open room.
        val room = Robolectric.buildActivity(AdminRoomActivity::class.java).get()
        App.roomActivity = room
        set.click(R.id.v_set_out)
        // Accepting the dialog is what sends the logout; the lines after it check both its remote
        // and its local effects.
        confirm()
        assertStarted(ModuleLoginMainActivity::class.java)
        assertEquals("", me.login_token) // the request went out with the session, which the server closed
        assertTrue(LitePal.findAll(Login::class.java).isEmpty())
        assertFalse(UserManager.IS_LOGIN)
        assertTrue(room.isFinishing)
    }

    @Test
    fun cancelAccountAsksForTheTradePassword() {
        val me = signIn()
        // The trade password is seeded in the server's state, so the wrong and right attempts
        // below are judged there.
        my.tradePasswords[me.uid] = "123456"
        val set = launch(SetActivity::class.java)
        // Each attempt walks through both dialogs: the first confirms the request, and the second
        // is the latest AlertDialog, whose custom view is the password field.
        fun cancelWith(password: String) {
            set.click(R.id.v_set_zx)
            confirm()
            (shadowOf(ShadowAlertDialog.getLatestAlertDialog()).view as EditText).setText(password)
            confirm()
        }
        cancelWith("000000")
        waitForToast("交易密码错误")
        // A wrong password must leave the account in the server's user table.
        assertTrue(me.uid in server.state.users)
        cancelWith("123456")
        assertStarted(ModuleLoginMainActivity::class.java)
        // The right password removes the user on the server and clears the local login flag.
        assertFalse(me.uid in server.state.users || UserManager.IS_LOGIN)
        // the password goes in the request's body, not in its URL
        assertTrue(server.queries.none { "trade_password" in it })
    }

    @Test
    fun payPassword() {
        val me = signIn()
        val ps = launch(PayPsActivity::class.java)
        // The screen prefills the signed-in user's phone; the toast for a missing code is read at
        // once, without waiting for any request.
        assertEquals(me.phone, ps.text(R.id.phoneText))
        ps.click(R.id.surebtn)
        assertEquals("请输入验证码", toast())
        ps.click(R.id.coadsend)
        waitForToast("验证码已发送")
        // Once the code request succeeds, the send button's text becomes a countdown ending in
        // "s".
        waitFor("the countdown") { ps.text(R.id.coadsend).endsWith("s") }
        ps.type(R.id.coadedit, "000000")
        ps.type(R.id.newpsedit, "654321")
        ps.click(R.id.surebtn)
        waitForToast("验证码错误")
        assertFalse(ps.isFinishing)

        // The code actually issued is read from the server's smsCodes for this phone; only with it
        // does the new password replace the stored one.
        ps.type(R.id.coadedit, server.state.smsCodes[me.phone]!!)
        ps.click(R.id.surebtn)
        waitForToast("设置成功")
        assertTrue(ps.isFinishing)
        assertEquals("654321", my.tradePasswords[me.uid])
    }

    @Test
    fun feedback() {
        val me = signIn()
        val fb = launch(FeedBackActivity::class.java)
        // Text of only spaces counts as empty; accepted text is stored trimmed, as the last
        // assertion shows.
        fb.type(R.id.et_content, "   ")
        fb.click(R.id.butt_ok)
        assertEquals("请填写您的反馈建议", toast())
        fb.type(R.id.et_content, " 房间里声音有点卡 ")
        fb.click(R.id.butt_ok)
        waitForToast("提交成功")
        assertTrue(fb.isFinishing)
        assertEquals(listOf(me.uid to "房间里声音有点卡"), my.feedback)
    }

    @Test
    fun levelsFromTheirOwnNumbers() {
        signIn() // received gifts worth 1060 (charm level 2, next at 2000), sent 10 (contribution level 0, next at 100)
        val dj = launch(DengJiActivity::class.java)
        // Both lines read value / next threshold; the charm bar's progress holds the raw 1060, and
        // the contribution bar's max is its next threshold, 100.
        waitFor("the levels") { dj.text(R.id.jinrui) == "贡献值 10 / 100" }
        assertEquals("魅力值 1060 / 2000", dj.text(R.id.xingrui))
        assertEquals(1060, dj.findViewById<ProgressBar>(R.id.progress_bar2).progress)
        assertEquals(100, dj.findViewById<ProgressBar>(R.id.progress_bar).max)

        dj.withText("等级说明").performClick()
        val page = assertStarted(X5WebViewActivity::class.java)
        assertEquals("http://app.voiceroom.example/index/index/page_show?id=2", page.getStringExtra("URL"))
        assertEquals("等级说明", page.getStringExtra("title"))
    }

    @Test
    fun webPage() {
        val first = "http://app.appsite.example/index/index/page_show?id=6"
        // The page is opened with an empty title, so the header must come from the page's own
        // title once it has loaded.
        X5WebViewActivity.forward(app, first, "")
        val web = open<X5WebViewActivity>(assertStarted(X5WebViewActivity::class.java))
        val view = web.findViewById<X5WebView>(R.id.x5wv_view)
        val engine = shadowOf(view)
        assertEquals(first, engine.lastLoadedUrl)
        // what the engine does as pages load: history, then the client's callbacks
        engine.pushEntryToHistory(first)
        engine.webViewClient.onPageFinished(view, first)
        // settle(200) lets the posted title update run before the header is read.
        settle(200)
        assertEquals(view.title, web.text(R.id.tv_main_title))

        val link = "http://app.appsite.example/index/index/page_show?id=3"
        // The client claims the link by returning true and loads it in the same view, so it
        // becomes the view's last loaded URL instead of opening a new screen.
        assertTrue(engine.webViewClient.shouldOverrideUrlLoading(view, link))
        assertEquals(link, engine.lastLoadedUrl)
        engine.pushEntryToHistory(link)
        // With two history entries, back returns to the first page and keeps the screen open; only
        // a back with no history left finishes it.
        web.click(R.id.iv_base_back)
        assertEquals(first, view.originalUrl)
        assertFalse(web.isFinishing)
        web.click(R.id.iv_base_back)
        assertTrue(web.isFinishing)
    }

    @Test
    fun collectedRooms() {
        signIn()
        val sc = launch(ShouCangRoomActivity::class.java)
        val list = sc.list()
        // The signed-in user has two collected rooms, and a non-empty list hides the empty view.
        list.waitRows(2)
        assertEquals("星星的秘密花园", list.text(0, R.id.tv_title))
        assertEquals("ID：200002", list.text(1, R.id.tv_title2))
        assertEquals(View.GONE, sc.findViewById<View>(R.id.ll_nodata).visibility)
        // The enter button opens the room with an EnterRoomInfo extra that carries the row's room
        // id.
        list.click(1, R.id.tv_enter)
        val room = assertStarted(AdminRoomActivity::class.java)
        assertEquals("200002", (room.getSerializableExtra("enterRoom") as EnterRoomInfo).rid)

        // User 100002 has no collected rooms, so a freshly launched screen must show the empty
        // view.
        signIn(server.state.users[100002L]!!)
        val none = launch(ShouCangRoomActivity::class.java)
        waitFor("the empty view") { none.findViewById<View>(R.id.ll_nodata).visibility == View.VISIBLE }
    }

    @Test
    fun decorations() {
        signIn()
        val zb = launch(MyZhuangBanActivity::class.java)
        // The activity holds two ZhuangBanFragment instances; destructuring takes the first as
        // frames and the second as mounts, so a change in their order swaps the two lists.
        val (frames, mounts) = zb.supportFragmentManager.fragments.filterIsInstance<ZhuangBanFragment>()
            .map { it.requireView().findViewById<RecyclerView>(R.id.recyclerView) }
        frames.waitRows(3)
        mounts.waitRows(1)
        assertEquals("跑车", mounts.text(0, R.id.tv_name))
        // Frame row 0 starts in use, row 1 does not, and row 2 is expired.
        assertEquals("已使用", frames.text(0, R.id.tv_use))
        assertEquals("使用", frames.text(1, R.id.tv_use))

        // Wearing row 1 moves the in-use mark away from row 0, so only one frame is in use at a
        // time; a second tap takes it off, leaving no type "1" decoration in use on the server.
        frames.click(1, R.id.tv_use)
        waitForToast("佩戴成功")
        waitFor("the list again") { frames.text(1, R.id.tv_use) == "已使用" }
        assertEquals("使用", frames.text(0, R.id.tv_use))
        frames.click(1, R.id.tv_use)
        waitForToast("已取消佩戴")
        assertTrue(my.decorations.none { it.using && it.type == "1" })

        frames.click(2, R.id.tv_use) // expired
        waitForToast("装扮已过期")
    }

    /**
     * Appends n relations of the given type to the server's state, each with its own id ("x0",
     * "x1", ...) and its index added to the fifth argument, so the entries differ.
     */
    private fun addRelations(n: Int, to: Long, type: String = "1") = repeat(n) {
        my.relations.add(MyState.Relation("x$it", type, 100004, to, 1600000000L + it, 1700000000L))
    }

    @Test
    fun relations() {
        signIn()
        App.configBean = Gson().fromJson(server.state.config, ConfigBean::class.java) // as the launch screen loads it
        val buy = launch(BuyGuanXiListActivity::class.java, Intent(app, BuyGuanXiListActivity::class.java).putExtra("uid", "100002"))
        waitFor("the balance") { buy.text(R.id.tvMoney) == "金额：5000.0" }
        assertEquals("1314", buy.text(R.id.tvPrice2))
        buy.list().waitRows(1)
        // Nothing is chosen yet, so the toast appears at once, with no request.
        buy.click(R.id.tvGo)
        assertEquals("请先选择", toast())

        // The balance starts at 5000.0; buying at the second price, 1314, leaves 5000 - 1314 =
        // 3686.0 and adds one row to the list.
        buy.click(R.id.llPrice2)
        buy.click(R.id.tvGo)
        waitForToast("关系建立成功")
        waitFor("the new balance") { buy.text(R.id.tvMoney) == "金额：3686.0" }
        buy.list().waitRows(2)
        assertEquals("小鹿", buy.list().text(0, R.id.tv_title))
        // The server refuses to build the same relation a second time.
        buy.click(R.id.tvGo)
        waitForToast("已建立该关系")

        // Row 1 belongs to someone else, so its removal is refused; row 0 is the relation just
        // built, and removing it leaves only 星星.
        buy.list().click(1) // someone else's
        waitForToast("无权解除该关系")
        buy.list().click(0)
        waitForToast("解除成功")
        buy.list().waitRows(1)
        assertEquals("星星", buy.list().text(0, R.id.tv_title))
    }

    @Test
    fun relationListsPageAndKeepTheirType() {
        signIn()
        // Ten added relations plus the one already there make eleven; a page holds ten, so loading
        // more must add exactly one row, which fails if the first page is fetched twice.
        addRelations(10, 100002)
        val list = launch(GuanXiListActivity::class.java, Intent(app, GuanXiListActivity::class.java).putExtra("uid", "100002"))
        list.list().waitRows(10)
        list.findViewById<SmartRefreshLayout>(R.id.smart).autoLoadMore()
        list.list().waitRows(11) // the next page, not the first one again

        // The type extra "2" must reach the request, because this list shows only the single
        // type-2 relation.
        val cp = launch(GuanXiListActivity::class.java,
            Intent(app, GuanXiListActivity::class.java).putExtra("uid", "100002").putExtra("type", "2"))
        cp.list().waitRows(1)
        assertEquals("星星", cp.list().text(0, R.id.tv_title))
    }

    /**
     * Every gift log opens with the same title; only the type extra changes what is listed.
     */
    private fun giftLog(type: String) = launch(GiftLogActivity::class.java,
        Intent(app, GiftLogActivity::class.java).putExtra("type", type).putExtra("title", "礼物记录"))

    @Test
    fun giftLogs() {
        signIn()
        val log = giftLog("1")
        val list = log.list()
        list.waitRows(2)
        assertEquals("星星", list.text(0, R.id.tv_title))
        assertEquals("1000", list.text(0, R.id.tv_num))
        assertEquals("50", list.text(1, R.id.tv_num))
        // Tapping a row opens its detail screen, which lists the gifts that make up the row.
        list.click(0)
        val sub = open<GiftLogSubActivity>(assertStarted(GiftLogSubActivity::class.java))
        sub.list().waitRows(1)
        assertEquals("跑车x1", sub.list().text(0, R.id.tv_title2))
        assertEquals("1000金币", sub.list().text(0, R.id.tv_title3))
    }

    @Test
    fun sentGiftsAndTabsWithoutRows() {
        signIn()
        val log = giftLog("2")
        log.list().waitRows(1)
        assertEquals("阿杰", log.list().text(0, R.id.tv_title))
        // The CommonTabLayout's first child holds the tab views, so its children are the tabs in
        // order.
        val tabs = (log.findViewById<CommonTabLayout>(R.id.tab_layout).getChildAt(0) as android.view.ViewGroup)
        tabs.getChildAt(1).performClick() // bag gifts: none sent
        // An empty tab must empty the list and show the no-data view; switching back must refill
        // the list and hide that view again.
        log.list().waitRows(0)
        assertEquals(View.VISIBLE, log.findViewById<View>(R.id.ll_nodata).visibility)
        tabs.getChildAt(0).performClick()
        log.list().waitRows(1)
        assertEquals(View.GONE, log.findViewById<View>(R.id.ll_nodata).visibility)
    }
}
