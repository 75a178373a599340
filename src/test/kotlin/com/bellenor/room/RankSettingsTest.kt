/*
 * Exercises room screens reached from a live room or from the home screen: the gift and charm
 * ranks, room settings, naming admins, and playing a song from the device. Tests enter the room as
 * a given user and choose entries from its add menu by label. Each check pairs what a screen shows
 * with the server's state, its logged calls, the private IM messages between users, or what
 * RtcEngine.getCurrent reports. Songs answers the media store's queries from a shared list that a
 * test sets before the music screen opens.
 */
package com.bellenor.room

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.graphics.Bitmap
import android.widget.EditText
import android.widget.ListView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bellenor.module_live.R
import com.bellenor.module_live.ui.rank.RankActivity
import com.bellenor.module_live.ui.rank.RankFragment
import com.bellenor.module_live.ui.rank.rank3.Rank3Fragment
import com.bellenor.module_live.ui.rank.rank4.Rank4Fragment
import com.bellenor.module_live.ui.room.AdminRoomActivity
import com.bellenor.module_live.ui.room.music.MusicActivity
import com.bellenor.module_live.ui.room.setadmin.SetAdminActivity
import com.bellenor.module_live.ui.roomset.RoomSetActivity
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.zhy.view.flowlayout.TagFlowLayout
import java.io.File
import io.agora.rtc2.RtcEngine
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.bellenor.zhoumokaihei.MainActivity
import com.flyco.tablayout.CommonTabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RankSettingsTest : RoomAppTest() {
    /** Page i of the rank, shown. */
    private fun RankActivity.page(i: Int): Fragment {
        val pager = findViewById<ViewPager>(R.id.view_pager)
        pager.currentItem = i
        idle()
        // The pager's current item is set and pending work is run first, so that page has loaded
        // before the caller reads the returned fragment's views.
        return (pager.adapter as FragmentPagerAdapter).getItem(i)
    }

    /**
     * requireView throws when the fragment has no view yet.
     */
    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /** The podium's names once the fragment shows them. */
    private fun Fragment.podium(vararg names: String) =
        waitFor("podium ${names.toList()}") { listOf(R.id.rank_name1, R.id.rank_name2, R.id.rank_name3).map { text(it) } == names.toList() }

    /** Taps tab i of a CommonTabLayout. */
    private fun CommonTabLayout.tab(i: Int) = ((getChildAt(0) as ViewGroup).getChildAt(i)).tap()

    /**
     * The list below the podium, from fourth place on.
     */
    private fun Fragment.rows() = requireView().findViewById<RecyclerView>(R.id.room_rank_rv).adapter!!

    @Test
    fun roomRankByDayWeekMonthWithTheTopThree() {
        val room = enter(OWNER)
        room.click(R.id.imgPaihang1)
        val rank = open<RankActivity>(assertStarted(RankActivity::class.java))
        val gives = rank.page(0)
        // Only two givers in the first period, so the third place shows 虚位以待.
        gives.podium("阿杰", "星星", "虚位以待")
        assertEquals("99", gives.text(R.id.rank_exp1))
        assertTrue(gives.requireView().findViewById<View>(R.id.image_one111).visibility == View.VISIBLE)
        // Tab 2 asks the server with time=3; the gift page uses type=1, as the logged call below
        // shows.
        gives.requireView().findViewById<CommonTabLayout>(R.id.tab_layout).tab(2)
        gives.podium("小鹿", "阿杰", "星星")
        // Four givers in this period, so one row is left for the list once the podium is filled.
        waitFor("4th in the list") { gives.rows().itemCount == 1 }
        assertTrue(server.calls.contains("room/get_room_rank rid=$ROOM time=3 type=1"))
        val charm = rank.page(1)
        charm.podium("小鹿", "虚位以待", "虚位以待")
        // image_one111 is visible on the gift page and gone on the charm page.
        assertTrue(charm.requireView().findViewById<View>(R.id.image_one111).visibility == View.GONE)
        rank.click(R.id.iv_base_back2)
        // Back starts the room again and finishes the rank.
        assertEquals(AdminRoomActivity::class.java.name, nextStarted().component?.className)
        assertTrue(rank.isFinishing)
    }

    @Test
    fun allRoomsRankFeedAndGiversFromTheHomeScreen() {
        signIn(user(A))
        val home = launch(MainActivity::class.java)
        waitFor("home") { home.findViewById<View>(R.id.meili) != null }
        home.click(R.id.meili)
        val started = assertStarted(RankActivity::class.java)
        // Opened from the home screen's charm entry, the rank starts on tab 1 and carries no room
        // id.
        assertEquals(1 to null, started.getIntExtra("selectTab", 0) to started.getStringExtra("rid"))
        val rank = open<RankActivity>(started)
        // Without a room, the rank has four tabs, and pages 2 and 3 are the feed and the givers.
        assertEquals(4, rank.findViewById<CommonTabLayout>(R.id.tab_layout).tabCount)
        rank.page(1).podium("阿杰", "小鹿", "虚位以待")
        // The call for all rooms sends an empty rid; the charm page asks with type=2.
        assertTrue(server.calls.contains("room/get_user_rank rid= time=1 type=2"))
        val feed = rank.page(2) as Rank3Fragment
        waitFor("the day's biggest gift") { feed.text(R.id.tvName1) == "星星" && feed.text(R.id.tvName2) == "打赏阿杰" }
        assertEquals(5, feed.requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter!!.itemCount)
        val givers = (rank.page(3) as Rank4Fragment).requireView().findViewById<RecyclerView>(R.id.recyclerview)
        waitFor("givers") { givers.adapter!!.itemCount == 5 && givers.findViewHolderForAdapterPosition(0) != null }
        // A giver row reads rank, giver name and the receiver line.
        assertEquals(listOf("1", "小鹿", "打赏阿杰"), listOf(R.id.tvRank, R.id.tvName1, R.id.tvName2).map {
            givers.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(it).text.toString()
        })
    }

    @Test
    fun roomSettingsSavedAndShownInTheRoom() {
        val room = enter(OWNER)
        room.click(R.id.imgAdd)
        pick("房间设置")
        val set = open<RoomSetActivity>(assertStarted(RoomSetActivity::class.java))
        // The form loads the room's current name and notice.
        assertEquals("小鹿的夜聊" to "每晚十点开聊，上麦请先打招呼", set.text(R.id.edt_login_name) to set.text(R.id.et_gonggao))
        val types = set.findViewById<TagFlowLayout>(R.id.flowlayout)
        val backgrounds = set.findViewById<RecyclerView>(R.id.recyclerView)
        // Three categories with the first selected, and four backgrounds.
        waitFor("categories and backgrounds") { types.childCount == 3 && types.selectedList == setOf(0) && backgrounds.adapter!!.itemCount == 4 }
        set.findViewById<EditText>(R.id.edt_login_name).setText(" ")
        set.click(R.id.tv_baocun)
        // A name of a single space is refused as empty.
        assertEquals("房间名称不能为空", toast())
        set.findViewById<EditText>(R.id.edt_login_name).setText("小鹿的新家")
        set.findViewById<EditText>(R.id.et_gonggao).setText("新公告")
        set.findViewById<EditText>(R.id.et_pass).setText("1234")
        types.getChildAt(0).tap()
        // Category index 2 is saved as cate_id "3". Background position 2 is likewise saved as id
        // "3" and shown as room_bg_3.png.
        types.getChildAt(2).tap()
        waitFor("backgrounds laid out") { backgrounds.findViewHolderForAdapterPosition(2) != null }
        backgrounds.findViewHolderForAdapterPosition(2)!!.itemView.tap()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        set.click(R.id.head_image)
        pick("从手机选择")
        // The picker request is taken straight from the shadow here, and a real 40×30 PNG is
        // written as the cover.
        val asked = shadowOf(set).nextStartedActivityForResult
        assertEquals(ImageGridActivity::class.java.name, asked.intent.component?.className)
        val cover = File(app.cacheDir, "cover.png").apply { outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        shadowOf(set).receiveResult(asked.intent, ImagePicker.RESULT_CODE_ITEMS, Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, arrayListOf(ImageItem().apply { path = cover.path })))
        set.click(R.id.tv_baocun)
        waitForToast("修改成功")
        val saved = server.state.rooms.getValue(ROOM)
        assertEquals(listOf("小鹿的新家", "新公告", "3", "1234", "3"), listOf(saved.room_name, saved.room_intro, saved.cate_id, saved.password, saved.room_background_id))
        // The file the server stored is the same size as the cover that was sent.
        assertEquals(cover.length(), File(server.files, saved.room_cover.substringAfterLast('/')).length())
        assertEquals(AdminRoomActivity::class.java.name, nextStarted().component?.className)
        // Saving brings the room back, and it shows the new name and background without being
        // reopened.
        waitFor("the room shows it") { room.text(R.id.roomName) == "小鹿的新家" && room.viewModel.roomInfo.value!!.room_background_image.endsWith("room_bg_3.png") }
        waitFor("the background's picture") { room.mDataBinding.imgBg.drawable != null }
        assertTrue(set.isFinishing)
    }

    /** The room's admin screen, opened from its admin menu. */
    private fun adminScreen(room: AdminRoomActivity): SetAdminActivity {
        room.click(R.id.imgAdd)
        pick("设置管理员")
        // The started screen must carry the room id as a string extra.
        return open(assertStarted(SetAdminActivity::class.java).also { assertEquals("$ROOM", it.getStringExtra("rid")) })
    }

    /** Taps the button of row i of an admin list, once laid out. */
    private fun SetAdminActivity.tapRow(list: Int, i: Int) {
        val rows = findViewById<ListView>(list)
        // Waits until the ListView has laid out more than i rows, then taps textCount inside row
        // i.
        waitFor("row $i") { rows.childCount > i }
        rows.getChildAt(i).tap(R.id.textCount)
    }

    @Test
    fun ownerMakesAndUnmakesAnAdmin() {
        Peer(A)
        val room = enter(OWNER)
        val admins = adminScreen(room)
        // With Peer(A) made first, the online list holds one user and the admin list none.
        waitFor("lists") { admins.text(R.id.text1) == "管理员0" && admins.text(R.id.text2) == "房间在线1人" }
        admins.tapRow(R.id.myList2, 0)
        // Making A an admin adds A to the room's admin set, and the owner sends A one private
        // message, 700006.
        waitFor("made admin, told by IM") { A in server.state.rooms.getValue(ROOM).admins && sentPrivately(OWNER, A) == listOf("700006") }
        waitFor("lists reloaded") { admins.text(R.id.text1) == "管理员1" && admins.text(R.id.text2) == "房间在线0人" }
        // Removing A empties the admin set and sends 700007 after the first message.
        admins.tapRow(R.id.myList1, 0)
        waitFor("admin removed, told by IM") { server.state.rooms.getValue(ROOM).admins.isEmpty() && sentPrivately(OWNER, A) == listOf("700006", "700007") }
        admins.click(R.id.iv_base_back2)
        assertEquals(AdminRoomActivity::class.java.name, nextStarted().component?.className)
    }

    @Test
    fun onlyTheOwnerSetsAdmins() {
        // B is an admin but not the owner, so B's attempt is refused with a toast. The settle then
        // shows that no admin was added and no message was sent.
        server.state.rooms.getValue(ROOM).admins.add(B)
        Peer(A)
        val admins = adminScreen(enter(B))
        admins.tapRow(R.id.myList2, 0)
        waitForToast("只有房主可以设置管理员")
        settle(300)
        assertTrue(A !in server.state.rooms.getValue(ROOM).admins && sentPrivately(B, A).isEmpty())
    }

    /** The device's music as the media store answers it. */
    class Songs : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply { rows.forEach { addRow(it) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            /**
             * Shared across instances and tests, so a test must set it before the screen queries.
             */
            var rows = listOf<Array<Any>>()
        }
    }

    @Test
    fun songFromTheDevicePlaysInTheRoom() {
        // Each row is title, artist, path and duration in ms. For example, 265000 ms is 4 min 25
        // s, shown as 04:25 below.
        Songs.rows = listOf(arrayOf("晴天", "周杰伦", "/sdcard/Music/qingtian.mp3", 269000L), arrayOf("小幸运", "田馥甄", "/sdcard/Music/xiaoxingyun.mp3", 265000L))
        Robolectric.setupContentProvider(Songs::class.java, MediaStore.AUTHORITY)
        val room = enter(A)
        room.click(R.id.mw1)
        // The music button shows only once A is on seat mw1.
        waitFor("on the seat") { room.findViewById<View>(R.id.imgMusic).visibility == View.VISIBLE }
        room.click(R.id.imgMusic)
        val asked = shadowOf(room).nextStartedActivityForResult
        // The music screen is started for a result; the test builds it from that same intent.
        val music = Robolectric.buildActivity(MusicActivity::class.java, asked.intent).setup().get()
        val list = music.findViewById<RecyclerView>(R.id.rv)
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(View.GONE, music.findViewById<View>(R.id.ll_nodata).visibility)
        waitFor("songs laid out") { list.findViewHolderForAdapterPosition(1) != null }
        assertEquals("04:25", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_duration_time).text.toString())
        list.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        assertTrue(music.isFinishing)
        // Choosing a song finishes the screen with code 20111. Handing that result back to the
        // room sets the mixing file and toasts title-artist.
        assertEquals(20111, shadowOf(music).resultCode)
        shadowOf(room).receiveResult(asked.intent, 20111, shadowOf(music).resultIntent)
        assertEquals("/sdcard/Music/xiaoxingyun.mp3", RtcEngine.getCurrent().audioMixingFile)
        assertEquals("正在播放：小幸运-田馥甄", toast())
        Songs.rows = emptyList()
        val none = Robolectric.buildActivity(MusicActivity::class.java, asked.intent).setup().get()
        assertEquals(0, none.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount)
        // With no rows from the provider, the list is empty and the no-data view shows.
        assertEquals(View.VISIBLE, none.findViewById<View>(R.id.ll_nodata).visibility)
    }
}
