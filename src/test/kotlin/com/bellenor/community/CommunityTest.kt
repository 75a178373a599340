/*
 * Tests drive the community features end to end against the stub server: the home screen's
 * community tab with its three feeds, the post detail screen, the publish screen and the report
 * screen. Each test signs in, opens a screen, taps views, and then waits on list sizes, toasts or
 * view text. Many of these waits are needed because the requests are answered asynchronously.
 * Afterwards the test reads the server's community state to check what was recorded. The helpers
 * below find the tab and a feed's list, scroll a row into view, and answer the image picker with
 * freshly written PNG files.
 */
package com.bellenor.community

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bellenor.lib_base.ui.jubao.JuBaoActivity
import com.bellenor.lib_base.util.MediaManager
import com.bellenor.lib_base.view.KeybordWindow
import com.bellenor.module_community.R
import com.bellenor.module_community.adapter.CommDynamicAdapter
import com.bellenor.module_community.ui.detail.DongTaiActivity
import com.bellenor.module_community.ui.fabu.SocialReleaseActivity
import com.bellenor.module_community.ui.main.DynamicFragment
import com.bellenor.testing.AppTest
import com.bellenor.zhoumokaihei.MainActivity
import com.flyco.tablayout.SlidingTabLayout
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import stubserver.CommunityState
import java.io.File
import java.time.Duration

class CommunityTest : AppTest() {
    /**
     * This is a getter, so it asks the server for its community state on every read and sees
     * whatever the app's requests have changed since the last read.
     */
    private val community get() = server.part<CommunityState>()
    /**
     * This is the uid the server records for the signed-in user: the new post's uid, praisedBy and
     * a report's sender are all compared to it.
     */
    private val me = 100001L

    /**
     * It runs every task queued on the main looper, so work posted by click handlers and adapter
     * updates has landed before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The home screen on its community tab (MainCommunityFragment). */
    private fun communityTab(): Fragment {
        val home = launch(MainActivity::class.java)
        home.click(R.id.tab_dynamic)
        // The home screen adds the community tab under the tag "tab3"; the !! fails the test at
        // once if the tab was not added.
        return home.supportFragmentManager.findFragmentByTag("tab3")!!
    }

    /** The tab's feed of one type: "1" 最新, "2" 推荐, "3" 关注. */
    private fun Fragment.feed(type: String) =
        childFragmentManager.fragments.filterIsInstance<DynamicFragment>().first { it.arguments?.getString("type") == type }

    /**
     * requireView throws if the fragment's view has not been created yet.
     */
    private fun Fragment.view(id: Int): View = requireView().findViewById(id)

    /**
     * The feeds and the detail screen both list their rows in a RecyclerView with the id my_list1.
     */
    private val Fragment.list get() = view(R.id.my_list1) as RecyclerView

    /**
     * The wait only ends when the item count equals n exactly. The count shown in the message is
     * the one at the moment of the call, not at failure.
     */
    private fun RecyclerView.waitForRows(n: Int) = waitFor("$n rows (have ${adapter?.itemCount})") { adapter?.itemCount == n }

    /** Row pos of a list, scrolled into view. */
    private fun RecyclerView.row(pos: Int): View {
        scrollToPosition(pos)
        idle()
        // Scrolling and then idling lets layout bind a holder for pos; the !! fails if the row
        // still is not laid out.
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** The feed row of post zid. */
    private fun RecyclerView.post(zid: Int) = row((adapter as CommDynamicAdapter).data.indexOfFirst { it.zid == zid })

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun View.tap(id: Int) {
        // Idling after the click lets the handler's posted work finish before the caller inspects
        // the result.
        findViewById<View>(id).performClick()
        idle()
    }

    /** Taps the add tile of a picture grid and answers the picker it opens with n small picture files. */
    private fun pick(activity: FragmentActivity, n: Int) {
        // Both permissions are granted before the tap, and the test then expects the next activity
        // started for a result to be the picker's ImageGridActivity.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The add tile is taken to be the grid's last row. For example, with 2 pictures the grid
        // has 3 rows, and row 2 is the tile.
        activity.grid().row(activity.grid().adapter!!.itemCount - 1).performClick()
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ImageGridActivity::class.java.name, asked.intent.component?.className)
        val picked = ArrayList((1..n).map {
            // The nanoTime name keeps a later pick in the same test from overwriting files that an
            // earlier pick handed over.
            val f = File(app.cacheDir, "pick_${System.nanoTime()}.png")
            f.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            ImageItem().apply { path = f.absolutePath }
        })
        // This delivers the picker's result to the activity as though the picker had returned
        // these items.
        shadowOf(activity).receiveResult(asked.intent, ImagePicker.RESULT_CODE_ITEMS, Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked))
        idle()
    }

    /**
     * The publish and report screens both use the grid id sor_release_rv.
     */
    private fun FragmentActivity.grid() = findViewById<RecyclerView>(R.id.sor_release_rv)

    /** The pictures were compressed (Luban writes JPEG) and uploaded: the server serves them at these URLs. */
    private fun assertServed(urls: List<String>) =
        urls.forEach { assertTrue(it, it.endsWith(".jpg") && File(server.files, it.substringAfterLast('/')).length() > 0) }

    /**
     * This opens the detail screen directly; the post id goes in as a String extra named "zid".
     */
    private fun detail(zid: Int): DongTaiActivity =
        launch(DongTaiActivity::class.java, Intent(app, DongTaiActivity::class.java).putExtra("zid", zid.toString()))

    /**
     * The comment input is read as the latest popup window, and the cast fails if some other popup
     * was shown last.
     */
    private fun keyboard() = shadowOf(app).latestPopupWindow as KeybordWindow

    // Job 1: the community tab lists the posts (text, pictures, clip, like counts); a like raises the count.
    @Test
    fun feedShowsPostsAndALikeRaisesTheCount() {
        signIn()
        val tab = communityTab()
        assertEquals(listOf("最新", "推荐", "关注"), (tab.view(R.id.tab_layout) as SlidingTabLayout).shownTitles())
        val list = tab.feed("1").list
        // The seeded feed has 6 posts. Post 3 carries a 5 s clip and post 2 starts with 2 likes.
        list.waitForRows(6)
        val top = list.row(0)
        assertEquals("置顶：新人报到", top.text(R.id.dy_content_tv))
        assertEquals(View.VISIBLE, top.findViewById<View>(R.id.dy_top_text).visibility)
        assertEquals(4, top.findViewById<GridView>(R.id.dy_image_recyc).adapter.count)
        assertEquals(View.VISIBLE, list.post(3).findViewById<View>(R.id.dy_voice).visibility)
        assertEquals("5s", list.post(3).text(R.id.dy_voice_time))
        assertEquals("2", list.post(2).text(R.id.dy_fabulous))
        // The first tap likes the post (2 → 3) and the second tap cancels the like (3 → 2). Each
        // step waits for its toast before the count is read.
        list.post(2).tap(R.id.dianzan)
        waitForToast("点赞成功")
        assertEquals("3", list.post(2).text(R.id.dy_fabulous))
        assertTrue(me in community.post("2").praisedBy)

        list.post(2).tap(R.id.dianzan)
        waitForToast("已取消点赞")
        assertEquals("2", list.post(2).text(R.id.dy_fabulous))
    }

    @Test
    fun feedPagesRefreshesFiltersAndShowsTheEmptyView() {
        signIn()
        // There are 6 seeded posts plus 14 added, so 20 in all, in pages of 15. The first load
        // shows 15, one more load shows 20, and a further load finds nothing and leaves the count
        // at 20, while the server still logs the request for page 3.
        repeat(14) { community.add(100004, "更多 $it") }
        val tab = communityTab()
        val latest = tab.feed("1")
        latest.list.waitForRows(15)
        val refresh = latest.view(R.id.refresh_layout) as SmartRefreshLayout
        refresh.autoLoadMore()
        latest.list.waitForRows(20)
        refresh.autoLoadMore()
        waitFor { !refresh.isLoading }
        assertEquals(20, latest.list.adapter!!.itemCount)
        assertTrue(server.calls.contains("User_Zone/get_zone_list page_limit=15 page=3"))
        // one's own post can be deleted from the feed, which then reloads its first page
        assertEquals(View.GONE, latest.list.post(4).findViewById<View>(R.id.guanzhu_btn).visibility)
        // Deleting reloads page one (15 rows). Loading more then gives 19, since one of the 20
        // posts is gone, and a refresh drops back to a single page of 15.
        latest.list.post(4).tap(R.id.delete)
        latest.list.waitForRows(15)
        assertTrue(community.posts.none { it.zid == 4 })
        refresh.autoLoadMore()
        latest.list.waitForRows(19)
        refresh.autoRefresh()
        latest.list.waitForRows(15)

        // The 推荐 feed has 2 posts. The 关注 feed starts empty, so its no-data view shows and its
        // list is hidden.
        tab.feed("2").list.waitForRows(2)
        val following = tab.feed("3")
        waitFor { following.view(R.id.ll_nodata).visibility == View.VISIBLE }
        assertEquals(View.GONE, following.list.visibility)

        // a follow marks every post of that author, and the 关注 feed then lists them
        latest.list.row(1).tap(R.id.guanzhu_btn)
        // Row 14 has the same author as row 1, so its button must read 已关注 as well, without being
        // tapped itself.
        waitFor { latest.list.row(1).text(R.id.guanzhu_btn) == "已关注" }
        assertEquals("已关注", latest.list.row(14).text(R.id.guanzhu_btn))
        assertTrue(server.state.isFollowing(me, 100004))
        (following.view(R.id.refresh_layout) as SmartRefreshLayout).autoRefresh()
        // After the follow, a refresh of the 关注 feed fills a full first page of 15.
        following.list.waitForRows(15)
        assertEquals(View.VISIBLE, following.list.visibility)
    }

    @Test
    fun oneClipPlaysAtATimeAndPicturesOpenFullScreen() {
        signIn()
        // The added post's only content is a clip of 8 s; its uid is 100003.
        val other = community.add(100003, "").apply { sound = "${server.host}/files/voice_9.mp3"; soundDuration = 8 }
        for (p in listOf(community.post("3"), other)) {
            // Each clip's length is registered with ShadowMediaPlayer in milliseconds, for example
            // 8 s → 8000.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(p.sound), ShadowMediaPlayer.MediaInfo(p.soundDuration * 1000, 0))
        }
        val players = ArrayList<ShadowMediaPlayer>()
        // Player shadows are kept in creation order, so players[0] is the first clip's player and
        // players[1] the second's.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
        val list = communityTab().feed("1").list
        // There are 7 rows: the 6 seeded posts plus the added clip post.
        list.waitForRows(7)
        list.post(3).tap(R.id.dy_voice)
        waitFor("the clip to play") { MediaManager.isPlaying() }
        // Advancing the main looper by 2 s moves the 5 s countdown to 3s, or to 2s if a tick lands
        // on the boundary.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(list.post(3).text(R.id.dy_voice_time) in setOf("2s", "3s"))
        // another clip stops the one playing
        list.post(other.zid).tap(R.id.dy_voice)
        waitFor("the other clip to play") { players.size == 2 && MediaManager.isPlaying() }
        assertEquals(DataSource.toDataSource(other.sound), players[1].dataSource)
        // Starting the second clip ends the first player, and its row resets to its full length of
        // 5s.
        assertEquals(ShadowMediaPlayer.State.END, players[0].state)
        assertEquals("5s", list.post(3).text(R.id.dy_voice_time))
        // Tapping the clip that is playing stops it, and its label resets to the full 8s.
        list.post(other.zid).tap(R.id.dy_voice)
        assertFalse(MediaManager.isPlaying())
        assertEquals("8s", list.post(other.zid).text(R.id.dy_voice_time))

        list.post(2).tap(R.id.dy_oneimage_iv)
        // A post with one picture opens the viewer at 1/1.
        assertEquals("1/1", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.img_num_iv).text.toString())
        val grid = list.post(5).findViewById<GridView>(R.id.dy_image_recyc)
        // Item index 2 of post 5's four pictures opens the viewer at its third picture, shown as
        // 3/4.
        grid.performItemClick(grid, 2, 2)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("3/4", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.img_num_iv).text.toString())
    }

    // Job 2: a post opens in detail with its comments; a comment sent through the bottom input is listed.
    @Test
    fun detailShowsThePostAndTakesAComment() {
        signIn()
        val list = communityTab().feed("1").list
        list.waitForRows(6)
        list.post(1).performClick()
        // The activity that the row click started is opened from its intent.
        val post: DongTaiActivity = open(nextStarted())
        val comments = post.findViewById<RecyclerView>(R.id.my_list1)
        comments.waitForRows(3)
        waitFor("the post") { post.text(R.id.dy_name_text).isNotEmpty() } // its own request, answered in any order
        assertEquals("阿杰", post.text(R.id.dy_name_text))
        assertEquals("周末一起开黑吗？", post.text(R.id.dy_content_tv))
        // The count of 3 matches the three seeded comments that the list waits for.
        assertEquals("3", post.text(R.id.dy_comment))
        assertEquals("几点开始？", comments.row(0).text(R.id.tv_text))

        post.click(R.id.pinglun)
        // The pinglun tap shows the input popup, and the text is sent through its own ok button.
        keyboard().editMessage.setText("我也来")
        keyboard().btn_ok.performClick()
        waitFor { comments.adapter!!.itemCount == 4 }
        // The new comment shows first, under the signed-in user's name 小鹿, and the server's post
        // now holds 4 comments.
        assertEquals("我也来", comments.row(0).text(R.id.tv_text))
        assertEquals("小鹿", comments.row(0).text(R.id.tv_name))
        assertEquals(4, community.post("1").comments.size)
        assertFalse(keyboard().isShowing)
    }

    @Test
    fun detailRefusesAnEmptyCommentAndPagesComments() {
        signIn()
        // There are 17 added comments plus the 3 seeded ones, 20 in all. The first page shows 15
        // and a load-more shows all 20.
        repeat(17) { community.post("1").comments.add(stubserver.ZoneComment(100004, "评论 $it")) }
        val post = detail(1)
        val comments = post.findViewById<RecyclerView>(R.id.my_list1)
        comments.waitForRows(15)
        post.click(R.id.pinglun)
        // Sending with an empty input only shows a toast. The popup stays open and no comment_zone
        // request is made.
        keyboard().btn_ok.performClick()
        waitForToast("请输入内容！")
        assertTrue(keyboard().isShowing)
        assertTrue(server.calls.none { it.startsWith("User_Zone/comment_zone") })

        post.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoLoadMore()
        comments.waitForRows(20)
        // Row 19, the last row, holds a seeded comment rather than one of those added here.
        assertEquals("来！", comments.row(19).text(R.id.tv_text))

        // No post has zid 99, so the screen shows 动态不存在.
        detail(99)
        waitForToast("动态不存在")
    }

    @Test
    fun detailLikesFollowsAndDeletesOnesOwnPost() {
        signIn()
        // Post 2 belongs to 星星 (uid 100003), not to the signed-in user, so the delete button stays
        // hidden.
        val other = detail(2)
        waitFor { other.text(R.id.dy_name_text) == "星星" }
        assertEquals(View.GONE, other.findViewById<View>(R.id.delete).visibility)
        other.click(R.id.dianzan)
        waitForToast("点赞成功")
        assertEquals("3", other.text(R.id.dy_fabulous))
        other.click(R.id.guanzhu_btn)
        waitFor { other.text(R.id.guanzhu_btn) == "已关注" }
        assertTrue(server.state.isFollowing(me, 100003))
        // A second tap unfollows, and the button goes back to ＋关注 with a full-width plus sign.
        other.click(R.id.guanzhu_btn)
        waitFor { other.text(R.id.guanzhu_btn) == "＋关注" }
        assertFalse(server.state.isFollowing(me, 100003))

        // deleting one's own post closes the detail and the open feed reloads without it
        val list = communityTab().feed("1").list
        list.waitForRows(6)
        // Post 4 is the signed-in user's own post, so delete shows and follow is hidden.
        val own = detail(4)
        waitFor { own.findViewById<View>(R.id.delete).visibility == View.VISIBLE }
        assertEquals(View.GONE, own.findViewById<View>(R.id.guanzhu_btn).visibility)
        own.click(R.id.delete)
        waitFor("the detail to close") { own.isFinishing }
        // The feed opened before the detail drops from 6 rows to 5.
        list.waitForRows(5)
        assertTrue(community.posts.none { it.zid == 4 })
    }

    // Job 3: text and pictures are published (pictures compressed and uploaded) and the post shows in the feed.
    @Test
    fun publishesTextAndPicturesAndThePostShowsInTheFeed() {
        signIn()
        val tab = communityTab()
        val list = tab.feed("1").list
        list.waitForRows(6)
        tab.view(R.id.iv_fabu).performClick()
        val fabu: SocialReleaseActivity = open(nextStarted())
        fabu.findViewById<TextView>(R.id.sor_et).text = "周末快乐"
        // The counter shows the character count: 周末快乐 has 4 characters, so it reads "4".
        assertEquals("4", fabu.text(R.id.sr_text_num))
        pick(fabu, 2)
        // The grid has 3 rows: the 2 picked pictures plus the add tile.
        assertEquals(3, fabu.grid().adapter!!.itemCount)
        fabu.click(R.id.right_confirm)
        waitForToast("发布成功")
        assertTrue(fabu.isFinishing)
        val post = community.posts.last()
        assertEquals(me, post.uid)
        assertEquals("周末快乐", post.content)
        assertEquals(2, post.images.size)
        assertServed(post.images)

        (tab.feed("1").view(R.id.refresh_layout) as SmartRefreshLayout).autoRefresh()
        // After the refresh the feed shows 7 posts, the 6 seeded ones and this new one.
        list.waitForRows(7)
        assertEquals("周末快乐", list.post(post.zid).text(R.id.dy_content_tv))
        assertEquals(2, list.post(post.zid).findViewById<GridView>(R.id.dy_image_recyc).adapter.count)
    }

    @Test
    fun publishTakesUpToNinePicturesThreePerPickAndRefusesNothing() {
        signIn()
        val fabu = launch(SocialReleaseActivity::class.java)
        val grid = fabu.grid()
        pick(fabu, 3)
        // The test expects a pick limit of at most 3 and never more than the room left of 9. With
        // 0 pictures the limit is 3; after 3+3+2 = 8 pictures it is 1.
        assertEquals(3, ImagePicker.getInstance().selectLimit)
        pick(fabu, 3)
        pick(fabu, 2)
        assertEquals(9, grid.adapter!!.itemCount)
        pick(fabu, 1)
        assertEquals(1, ImagePicker.getInstance().selectLimit)
        // After 9 pictures the grid has no add tile: all 9 rows are pictures, so row 8 shows a
        // delete button.
        assertEquals(9, grid.adapter!!.itemCount)
        assertEquals(View.VISIBLE, grid.row(8).findViewById<View>(R.id.iv_del).visibility)
        // Deleting one picture leaves 8 pictures plus the returned add tile, which has no delete
        // button. That is still 9 rows, and 8 pictures are published.
        grid.row(0).tap(R.id.iv_del)
        assertEquals(9, grid.adapter!!.itemCount)
        assertEquals(View.GONE, grid.row(8).findViewById<View>(R.id.iv_del).visibility)
        fabu.click(R.id.right_confirm)
        waitForToast("发布成功")
        assertEquals(8, community.posts.last().images.size)

        // with no text and no picture the server refuses the post, the screen shows why and stays
        val empty = launch(SocialReleaseActivity::class.java)
        empty.click(R.id.right_confirm)
        waitForToast("请输入内容或选择图片")
        assertFalse(empty.isFinishing)
        // There are 7 posts: the 6 seeded plus the one published above. The refused publish adds
        // none.
        assertEquals(7, community.posts.size)
    }

    // Job 4: a user is reported from a post: a type, a text and a picture; the server records it.
    @Test
    fun reportsAUserWithTypeTextAndPicture() {
        signIn()
        val list = communityTab().feed("1").list
        list.waitForRows(6)
        list.post(1).tap(R.id.iv_jubao)
        val report: JuBaoActivity = open(nextStarted())
        val types = report.findViewById<RecyclerView>(R.id.recycler_view)
        // There are five report types. The row at position 1, 广告骚扰, is recorded as typeId "2".
        types.waitForRows(5)
        assertEquals("广告骚扰", types.row(1).text(R.id.tv_title))
        types.row(1).performClick()
        assertTrue(types.row(1).findViewById<View>(R.id.tv_title).isSelected)
        report.findViewById<TextView>(R.id.sor_et).text = "一直发广告"
        pick(report, 1)
        report.click(R.id.right_confirm)
        waitForToast("举报成功")
        assertTrue(report.isFinishing)
        val r = community.reports.single()
        // The reported uid 100002 is the author of post 1, where the report was opened.
        assertEquals(listOf(me, 100002L, "2", "一直发广告"), listOf(r.from, r.toUid, r.typeId, r.content))
        assertEquals(1, r.images.size)
        assertServed(r.images)
    }

    @Test
    fun reportNeedsATypeAndTakesUpToThreePictures() {
        signIn()
        // The report screen can be opened directly, with the reported uid passed as a String
        // extra.
        val report = launch(JuBaoActivity::class.java, Intent(app, JuBaoActivity::class.java).putExtra("uid", "100003"))
        report.findViewById<RecyclerView>(R.id.recycler_view).waitForRows(5)
        report.click(R.id.right_confirm)
        // Without a type, only a toast shows and no user_report request is sent.
        waitForToast("请选择举报类型")
        assertTrue(server.calls.none { it.startsWith("user_report/user_report") })

        pick(report, 1)
        pick(report, 2)
        // This pick was opened with 1 picture already in place, so the limit is 2. After it, all 3
        // rows are pictures and the add tile is gone.
        assertEquals(2, ImagePicker.getInstance().selectLimit)
        assertEquals(3, report.grid().adapter!!.itemCount)
        assertEquals(View.VISIBLE, report.grid().row(2).findViewById<View>(R.id.iv_del).visibility)
    }
}
