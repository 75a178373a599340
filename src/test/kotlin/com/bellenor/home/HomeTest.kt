/*
 * Drives the main screen under Robolectric against the test server. Each test signs in and seeds
 * `server.state`, then opens MainActivity, either by its route or by an activity controller. It
 * waits on `waitFor`/`settle` for the asynchronous loads, then checks views, the routes or
 * activities started, and the requests recorded in `server.calls`. State must be seeded before the
 * screen loads, because the screens read it when created. Tests that change it later pause and
 * resume the activity so the screens fetch it again. The private helpers find child fragments by
 * type and argument, bring RecyclerView rows into view, tap banner pages and find clickable views
 * by their text.
 */
package com.bellenor.home

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.bellenor.lib_base.App
import com.bellenor.lib_base.model.EnterRoomInfo
import com.bellenor.lib_base.ui.X5WebViewActivity
import com.bellenor.testing.AppTest
import com.bellenor.zhoumokaihei.LunchActivity
import com.bellenor.zhoumokaihei.MainActivity
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.module_home.tab.bang.MainBangFragment
import com.bellenor.zhoumokaihei.module_home.tab.center.CenterFragment
import com.bellenor.zhoumokaihei.module_home.tab.center.sub.RoomListFragment
import com.bellenor.zhoumokaihei.module_home.tab.center.sub.RoomTypeFragment
import com.bellenor.zhoumokaihei.module_home.tab.dynamic.MainCommunityFragment
import com.bellenor.zhoumokaihei.module_home.tab.my.MyFragment
import com.bellenor.zhoumokaihei.module_home.tab.xiaoxi.MessageFragment
import com.bellenor.zhoumokaihei.module_paidui.PaiDuiFragment
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.SlidingTabLayout
import com.youth.banner.Banner
import io.rong.imlib.IMHub
import io.rong.imlib.RongIMClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stubserver.MyState
import stubserver.Room

class HomeTest : AppTest() {
    /**
     * Navigates by route and then builds the activity from the intent that `assertRoute` checks
     * for that path, so the caller gets a live MainActivity without going through the splash
     * screen.
     */
    private fun home(): MainActivity {
        ARouter.getInstance().build("/home/mainA").navigation()
        return open(assertRoute("/home/mainA"))
    }

    /**
     * ViewPager pages add their fragments asynchronously, so this waits until some child of type T
     * passes `pick` before taking the first one; taking it straight away could throw from `first`.
     * The default `pick` accepts any fragment of the type.
     */
    private inline fun <reified T : Fragment> Fragment.child(crossinline pick: (T) -> Boolean = { true }): T {
        waitFor("a ${T::class.simpleName}") { childFragmentManager.fragments.filterIsInstance<T>().any(pick) }
        return childFragmentManager.fragments.filterIsInstance<T>().first(pick)
    }

    /**
     * `single()` throws unless exactly one fragment of type T is attached. CenterFragment is there
     * from the start; the other tabs are only there after their tab has been clicked, which is why
     * the bang test clicks before calling this.
     */
    private inline fun <reified T : Fragment> MainActivity.tab(): T = supportFragmentManager.fragments.filterIsInstance<T>().single()

    /**
     * `requireView` throws if the fragment's view is not created yet; the layout is expected to
     * hold an `rv_view` list.
     */
    private fun Fragment.list(): RecyclerView = requireView().findViewById(R.id.rv_view)

    /** Row i, scrolled into view. */
    private fun RecyclerView.row(i: Int): View {
        // Scrolling only requests a layout, so the holder for position i is not bound until the
        // looper runs; the wait covers that.
        scrollToPosition(i)
        waitFor("row $i") { findViewHolderForAdapterPosition(i) != null }
        // The `!!` cannot fail here, because `waitFor` returned only once the holder was non-null.
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun RecyclerView.rowText(i: Int, id: Int) = row(i).findViewById<TextView>(id).text.toString()

    private fun RecyclerView.tap(i: Int) {
        settle(600) // rows ignore a second tap within half a second
        row(i).performClick()
    }

    /** Taps the banner's page i, as shown after turning to it. */
    private fun Banner.tap(i: Int) {
        // The banner's first child is taken to be its ViewPager.
        val pager = getChildAt(0) as ViewPager
        // Jumping without smooth scrolling, and then settling, lets the layout finish before the
        // shown page is looked up.
        pager.setCurrentItem(i, false)
        // ViewPager child order need not follow page index, so the page on screen is the child
        // whose left edge equals the pager's scrollX; that child gets the click.
        settle(100)
        (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX }.performClick()
    }

    /**
     * A call matches when it starts with the path and a space and contains each param with a
     * leading space, in any order. For example, "room/get_room_list tid=4 is_top=2 page=1" matches
     * ("tid=4", "page=1"). Since this is substring matching, "tid=4" would also match "tid=40".
     */
    private fun called(path: String, vararg params: String) =
        server.calls.any { c -> c.startsWith("$path ") && params.all { " $it" in c } }

    @Test
    fun homeOpensFromTheStartWithSixTabs() {
        val me = signIn()
        // Starts from the splash, which routes on to the main screen once the config has loaded.
        launch(LunchActivity::class.java)
        settle() // the splash waits 100 ms after the config
        val home = open<MainActivity>(assertRoute("/home/mainA"))
        // The IM app key is set from the config the splash read.
        assertEquals("stub-im-app-key", IMHub.getAppKey())
        // Login to IM runs in the background, so the test waits until the hub reports the
        // signed-in uid as connected.
        waitFor("IM connected") { IMHub.isConnected(me.uid.toString()) }
        val tabs = listOf(R.id.tab_home to CenterFragment::class.java, R.id.tab_paidui to PaiDuiFragment::class.java,
            R.id.tab_bang to MainBangFragment::class.java, R.id.tab_dynamic to MainCommunityFragment::class.java,
            R.id.tab_message to MessageFragment::class.java, R.id.tab_my to MyFragment::class.java)
        // For each bottom tab, the click must leave exactly one fragment visible, and it must be
        // of the expected class; `settle(300)` gives the switch time to finish.
        for ((tab, cls) in tabs) {
            home.click(tab)
            settle(300)
            assertEquals(listOf(cls), home.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass })
        }
    }

    @Test
    fun centerTabShowsBannersCategoriesAndRoomLists() {
        signIn()
        // Eleven rooms, 300001 to 300011, all owned by user 100004 and built with "1" as the last
        // argument. Together with the seeded data, the cateId 1 list then needs two pages: 10
        // rows, then 12.
        for (i in 1..11) server.state.rooms[300000L + i] = Room(300000L + i, 100004, "交友房$i", "1")
        // Room 200002 gets a pretty number, which its row later shows in place of the plain id
        // (the "888" check on the cateId 2 page).
        server.state.rooms[200002L]!!.pretty_room_number = 888
        val center = home().tab<CenterFragment>()

        val banner = center.mDataBinding.banner
        // The banner adapter is filled once the banner request answers; four pages are expected.
        waitFor("banners") { (banner.getChildAt(0) as ViewPager).adapter?.count == 4 }
        // Each banner page leads to a different kind of target: page 0 a web page with its URL,
        // page 1 entering room 200002, page 2 user 100003's home page, and page 3 nothing at all.
        banner.tap(0)
        assertEquals("http://app.voiceroom.example/index/index/page_show?id=11",
            assertStarted(X5WebViewActivity::class.java).getStringExtra("URL"))
        banner.tap(1)
        assertEquals("200002", enteredRoom())
        banner.tap(2)
        assertEquals("100003", assertRoute("/my/homepage").getStringExtra("from_id"))
        banner.tap(3)
        settle(300)
        // `nextStartedActivity` is null, so the fourth banner started no activity.
        assertNull(shadowOf(app).nextStartedActivity)

        // 热门 / 推荐
        val tabs = (center.mDataBinding.tab as SegmentTabLayout).getChildAt(0) as ViewGroup
        // Clicking the second segment switches the pager to page 1 and swaps the header background
        // to the second tab image.
        tabs.getChildAt(1).performClick()
        assertEquals(1, center.mDataBinding.viewpager.currentItem)
        assertEquals(R.mipmap.home_tab_top2, shadowOf(center.mDataBinding.tabBg.background).createdFromResId)
        // With no `pick`, this is the first RoomListFragment among the center fragment's children,
        // which serves the second segment's list.
        val recommended = center.child<RoomListFragment>()
        waitFor("recommended rooms") { recommended.adapter.list.size == 2 }
        assertEquals(listOf("小鹿的夜聊", "星星的秘密花园"), recommended.adapter.list.map { it.room_name })
        // That list is requested with tid=4 and is_top=2, starting at page 1.
        assertTrue(called("room/get_room_list", "tid=4", "is_top=2", "page=1"))
        tabs.getChildAt(0).performClick()
        assertEquals(0, center.mDataBinding.viewpager.currentItem)

        // categories as tabs, each a room list
        val types = center.child<RoomTypeFragment>()
        val pager = types.requireView().findViewById<ViewPager>(R.id.view_pager)
        // The category pager fills only after the categories load; four pages are expected, and
        // their titles must match those shown by the SlidingTabLayout.
        waitFor("category tabs") { pager.adapter?.count == 4 }
        assertEquals(listOf("推荐", "交友", "男神", "女神"), (0 until 4).map { pager.adapter!!.getPageTitle(it).toString() })
        assertEquals(listOf("推荐", "交友", "男神", "女神"), types.requireView().findViewById<SlidingTabLayout>(R.id.tabLayout).shownTitles())
        // Each category page is a RoomListFragment told apart by its `cateId` argument.
        val friends = types.child<RoomListFragment> { it.requireArguments().getInt("cateId") == 1 }
        // Paging: the first page gives 10 rows; loading more asks for page=2 and appends to 12;
        // refreshing replaces the list with page 1 again, so it drops back to 10.
        waitFor("first page") { friends.adapter.list.size == 10 }
        assertTrue(called("room/get_room_list", "tid=4", "cate_id=1", "page=1"))
        friends.mDataBinding.srlView.autoLoadMore()
        waitFor("second page") { friends.adapter.list.size == 12 }
        assertTrue(called("room/get_room_list", "cate_id=1", "page=2"))
        friends.mDataBinding.srlView.autoRefresh()
        // The test also waits until the refresh has finished, so later steps do not race a running
        // refresh.
        waitFor("refreshed") { friends.adapter.list.size == 10 && !friends.mDataBinding.srlView.isRefreshing }

        // a row: name, owner, visitors and the lock of a room with a password
        val goddess = types.child<RoomListFragment> { it.requireArguments().getInt("cateId") == 3 }
        // Turning to the cateId 3 page makes its rows lay out, so they can be read.
        pager.currentItem = 3
        assertEquals("星星的秘密花园", goddess.list().rowText(0, R.id.tv_title))
        assertEquals("星星", goddess.list().rowText(0, R.id.tv_title2))
        assertEquals("0人", goddess.list().rowText(0, R.id.tv_num))
        assertEquals("100003", goddess.list().rowText(0, R.id.id))
        val gods = types.child<RoomListFragment> { it.requireArguments().getInt("cateId") == 2 }
        // On the cateId 2 page, the id field of room 200002 shows its pretty number 888.
        pager.setCurrentItem(2, false)
        assertEquals("888", gods.list().rowText(0, R.id.id))
        // The lock icon is visible on the cateId 3 room's row; the next test shows this room asks
        // for a password.
        assertEquals(View.VISIBLE, goddess.list().row(0).findViewById<View>(R.id.tvSuo).visibility)
    }

    /** Types into the password dialog the room asked for and confirms. */
    private fun answerPassword(password: String) {
        // The most recent AlertDialog is taken to be the password dialog, and its custom view is
        // expected to be the EditText itself.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(dialog).view as EditText).setText(password)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * Reads the EnterRoomInfo passed to the live room route and returns its room id, so each check
     * names the room that was entered.
     */
    private fun enteredRoom() = (assertRoute("/live/main").getSerializableExtra("enterRoom") as EnterRoomInfo).rid

    @Test
    fun enteringARoomAsksForItsPassword() {
        // Signs in as user 100002 instead of the default user.
        signIn(server.state.users[100002]!!)
        val types = home().tab<CenterFragment>().child<RoomTypeFragment>()
        val goddess = types.child<RoomListFragment> { it.requireArguments().getInt("cateId") == 3 }
        // Turns to the cateId 3 page without animation, so its first row can be tapped.
        types.requireView().findViewById<ViewPager>(R.id.view_pager).setCurrentItem(3, false)
        goddess.list().tap(0)
        waitForToast("该房间需要密码")
        // Cancelling the password dialog must start nothing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settle(300)
        assertNull(shadowOf(app).nextStartedActivity)
        // Clearing the toasts lets the next `waitForToast` see the fresh "needs password" toast
        // rather than the old one.
        ShadowToast.reset()
        goddess.list().tap(0)
        waitForToast("该房间需要密码")
        answerPassword("1234")
        // A wrong password shows the error toast and does not enter the room.
        waitForToast("房间密码错误")
        // entering closes the room screen that is open
        val openRoom = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        App.isStart = true
        App.roomActivity = openRoom
        answerPassword("8888")
        assertEquals("200003", enteredRoom())
        assertTrue(openRoom.isFinishing && !App.isStart)
        // The enter request carries both the room id and the password that was typed.
        assertTrue(called("room/enter_room_info", "rid=200003", "password=8888"))

        val friends = types.child<RoomListFragment> { it.requireArguments().getInt("cateId") == 1 }
        // The cateId 1 room has no password, so a tap enters room 200001 directly.
        friends.list().tap(0)
        assertEquals("200001", enteredRoom())
    }

    @Test
    fun myRoomButtonFollowsTheRealNameState() {
        val me = signIn()
        // The real-name state is set before the activity is built, so the first load already sees
        // it.
        me.is_real = "3"
        // The controller is kept so that pause/resume can make both screens fetch the user info
        // again.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val center = controller.get().tab<CenterFragment>()
        val types = center.child<RoomTypeFragment>()
        // The same rule is checked on two buttons, one on the center tab and one on the category
        // fragment.
        val buttons = listOf(center.mDataBinding.ivRoom, types.requireView().findViewById<View>(R.id.iv_fangjian))
        // `reload` changes the server's real-name state, resumes, and waits until both view models
        // hold a different user-info object that carries the new state.
        fun reload(isReal: String) {
            me.is_real = isReal
            val models = listOf(center.viewModel, types.viewModel)
            val before = models.map { it.userInfoData.value }
            controller.pause().resume()
            // the answer to an earlier resume's request may come after `before`: wait for one with the new state
            waitFor("both screens to read the user info again") {
                models.indices.all { models[it].userInfoData.value.let { info -> info != null && info !== before[it] && info.is_real == isReal } }
            }
        }
        // State "3": both buttons show the "under review" toast.
        reload("3")
        for (button in buttons) {
            ShadowToast.reset()
            button.performClick()
            waitForToast("实名认证审核中...")
        }
        // State "2": both buttons open the real-name route.
        reload("2")
        for (button in buttons) {
            button.performClick()
            assertRoute("/play/real_name")
        }
        // State "1": both buttons enter the user's room, 200001.
        reload("1")
        for (button in buttons) {
            button.performClick()
            assertEquals("200001", enteredRoom())
        }
        // With room 200001 removed from the server, reading the room fails, and both buttons show
        // a failure toast.
        server.state.rooms.remove(200001L)
        reload("1")
        for (button in buttons) {
            ShadowToast.reset()
            button.performClick()
            waitForToast("房间信息读取失败...")
        }

        center.mDataBinding.ivSearch.performClick()
        assertRoute("/home/search")
        center.mDataBinding.ivRank.performClick()
        // The rank entries open the rank route with different tabs: the header button with 0, the
        // `meili` entry with 1 and the `gongxioan` entry with 0. The category fragment's `iv_rank`
        // opens search.
        assertEquals(0, assertRoute("/live/Rank").getIntExtra("selectTab", -1))
        types.requireView().findViewById<View>(R.id.meili).performClick()
        assertEquals(1, assertRoute("/live/Rank").getIntExtra("selectTab", -1))
        types.requireView().findViewById<View>(R.id.gongxioan).performClick()
        assertEquals(0, assertRoute("/live/Rank").getIntExtra("selectTab", -1))
        types.requireView().findViewById<View>(R.id.iv_rank).performClick()
        assertRoute("/home/search")
    }

    @Test
    fun bangTabRanksByCharm() {
        val me = signIn()
        // Eleven extra users, with phones 13900000001 to 13900000011 and charm 1 to 11. With the
        // seeded users, the ranking then needs two pages: 10 rows, then 15.
        for (i in 1..11) server.state.addUser("1390000%04d".format(i), "x").charm = i
        val home = home()
        waitFor("IM connected") { IMHub.isConnected(me.uid.toString()) }
        // The signed-in user joins chat room 200002. Their row (row 0) then shows "online", and
        // tapping it enters that room.
        RongIMClient.getInstance().joinChatRoom("200002", 0, null)
        home.click(R.id.tab_bang)
        val bang = home.tab<MainBangFragment>()
        waitFor("charm list") { bang.adapter.data.size == 10 }
        // The first four entries are in charm order; the signed-in user's nickname comes first.
        assertEquals(listOf("小鹿", "阿杰", "星星", "老王"), bang.adapter.data.take(4).map { it.nick_name })
        bang.mDataBinding.srlView.autoLoadMore()
        waitFor("second page") { bang.adapter.data.size == 15 }

        val rows = bang.list()
        // Each of the top four rows gets its own rank badge drawable, from bg1 to bg4.
        val marks = (0..3).map { shadowOf(rows.row(it).findViewById<View>(R.id.hongbang_num_view).background).createdFromResId }
        assertEquals(listOf(R.drawable.shape_hongbang_yuan_bg1, R.drawable.shape_hongbang_yuan_bg2,
            R.drawable.shape_hongbang_yuan_bg3, R.drawable.shape_hongbang_yuan_bg4), marks)
        // Row 0 shows rank "1" and online, and row 1 shows rank "2" and offline.
        assertEquals(listOf("1", "在线", "2", "离线"), listOf(rows.rowText(0, R.id.hongbang_num), rows.rowText(0, R.id.tvText3),
            rows.rowText(1, R.id.hongbang_num), rows.rowText(1, R.id.tvText3)))

        rows.tap(0)
        assertEquals("200002", enteredRoom())
        rows.tap(1)
        // An offline user's row opens their home page rather than a room.
        assertEquals("100002", assertRoute("/my/homepage").getStringExtra("from_id"))
    }

    @Test
    fun myTabShowsTheUserAndOpensEachEntry() {
        val me = signIn()
        // The signed-in user follows 100002, and is followed by 100003 and 100004. The header's
        // follow and fan counts then read 1 and 2.
        server.state.follows[me.uid] = linkedSetOf(100002L)
        server.state.follows[100003L] = linkedSetOf(me.uid)
        server.state.follows[100004L] = linkedSetOf(me.uid)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().click(R.id.tab_my)
        val my = controller.get().tab<MyFragment>()
        val b = my.mDataBinding
        waitFor("header") { b.ivUsername.text == "小鹿" }
        // The header's third count starts at 2; the collected room added below raises it to 3.
        assertEquals(listOf("ID:100001", "1", "2", "2"),
            listOf(b.textVip.text, b.textCollection.text, b.textFans.text, b.textShouCang.text).map { it.toString() })
        me.nick_name = "小鹿鹿"
        // Once `special_uid` is set, the header shows it in place of "ID:" plus the uid.
        me.special_uid = "666666"
        server.part<MyState>().collects.add(MyState.Collect(me.uid, 200001, 1700200000)) // a room collected
        // Pausing and resuming makes the my tab fetch the user info again.
        controller.pause().resume()
        waitFor("header reloaded") { b.ivUsername.text == "小鹿鹿" }
        assertEquals(listOf("666666", "3"), listOf(b.textVip.text, b.textShouCang.text).map { it.toString() })

        val menu = b.recyclerView1
        val entries = listOf("我的等级" to "/my/dengji", "礼物收入" to "/my/gift_log", "礼物赠送记录" to "/my/gift_log",
            "帮助与反馈" to "/my/feedback", "设置" to "/my/set")
        // Each menu row's title is checked against its route, and the started intents are kept for
        // the extras checks below.
        val started = entries.mapIndexed { i, (title, path) ->
            assertEquals(title, menu.rowText(i, io.rong.imkit.R.id.tv_title))
            menu.row(i).performClick()
            assertRoute(path)
        }
        // Both gift-log entries open the same route and differ only in their `type` (1 or 2) and
        // `title` extras.
        assertEquals(listOf("1", "礼物收入记录", "2", "礼物赠送记录"),
            listOf(started[1].getStringExtra("type"), started[1].getStringExtra("title"), started[2].getStringExtra("type"), started[2].getStringExtra("title")))

        // Clicks the view found by text, which is the TextView or its parent holding the click
        // listener.
        fun tap(text: String) = (b.root as ViewGroup).find(text).performClick()
        tap("关注"); assertEquals(0, assertRoute("/lib/follow_fans").getIntExtra("selectTab", -1))
        tap("粉丝"); assertEquals(1, assertRoute("/lib/follow_fans").getIntExtra("selectTab", -1))
        tap("收藏"); assertRoute("/my/shoucang")
        tap("接单"); assertEquals("2", assertRoute("/play2/order_main").getStringExtra("type"))
        tap("下单"); assertEquals("1", assertRoute("/play2/order_main").getStringExtra("type"))
        tap("我的钱包"); assertRoute("/my/money")
        tap("个性装扮"); assertRoute("/my/zhuangban")
        // The relationship list route gets the user's own uid.
        tap("关系"); assertEquals("100001", assertRoute("/my/guanxi_list").getStringExtra("uid"))
        // Both "about us" and "online service" open the web screen with their own title.
        tap("关于我们"); assertEquals("关于我们", assertStarted(X5WebViewActivity::class.java).getStringExtra("title"))
        tap("在线客服"); assertEquals("在线客服", assertStarted(X5WebViewActivity::class.java).getStringExtra("title"))
        // While the user is not verified, both the real-name and the companion entries open the
        // real-name route.
        tap("实名认证"); assertRoute("/play/real_name")
        tap("陪玩认证"); assertRoute("/play/real_name")
        b.ivEdit.performClick(); assertRoute("/my/bianji")
        b.rlHead.performClick(); assertRoute("/my/bianji")
        b.ivHead.performClick(); assertEquals("100001", assertRoute("/my/homepage").getStringExtra("from_id"))

        // Once the user is verified ("1") and the user info has been reloaded, the companion entry
        // opens game selection, the real-name entry only shows a toast, and the room card enters
        // room 200001.
        me.is_real = "1"
        controller.pause().resume()
        waitFor("the user info again") { my.viewModel.userInfoData.value?.is_real == "1" }
        tap("陪玩认证"); assertRoute("/play2/select_game")
        tap("实名认证"); waitForToast("已实名...")
        b.flRoom.performClick(); assertEquals("200001", enteredRoom())
    }

    /**
     * Searches the children depth-first. A TextView with exactly this text is returned if it has a
     * click listener; otherwise its parent is returned. RecyclerViews are skipped so that menu
     * rows are not matched.
     */
    private fun ViewGroup.find(text: String): View = (0 until childCount).map { getChildAt(it) }.firstNotNullOf { v ->
        when {
            v is TextView && v.text.toString() == text -> if (v.hasOnClickListeners()) v else v.parent as View
            // A subtree without a match makes `firstNotNullOf` throw, and `runCatching` turns that
            // into null so the search goes on with later siblings; only a miss at the top level
            // fails the call.
            v is ViewGroup && v !is RecyclerView -> runCatching { v.find(text) }.getOrNull()
            else -> null
        }
    }
}
