package com.bellenor.room

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bellenor.module_live.R
import com.bellenor.module_live.ui.gift.GiftWindow
import com.bellenor.module_live.ui.room.AdminRoomActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.GiftState

class GiftBoxTest : RoomAppTest() {
    private val gifts get() = server.part<GiftState>()

    /** Opens the gift window from the bottom bar (or a user card's 送礼物) and returns its content. */
    private fun AdminRoomActivity.giftWindow(open: () -> Unit = { click(R.id.imgGift) }): View {
        open()
        waitFor("gift window") { shadowOf(app).latestPopupWindow is GiftWindow && shadowOf(app).latestPopupWindow.isShowing }
        return shadowOf(app).latestPopupWindow.contentView
    }

    /** Gift item i of the pager's current page. */
    private fun View.giftItem(i: Int): View {
        val pager = findViewById<ViewPager>(R.id.viewPager)
        val page = views(pager).filterIsInstance<RecyclerView>().first { pager.indexOfChild(it) >= 0 && it.left == pager.scrollX }
        waitFor("gift $i laid out") { page.findViewHolderForAdapterPosition(i) != null }
        return page.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun View.pickGift(i: Int) = giftItem(i).findViewById<View>(R.id.radioButton).tap()

    /** Picks a count in the count picker the gift window opens. */
    private fun View.count(text: String): List<String> {
        tap(R.id.liwushuliang)
        val picker = shadowOf(app).latestPopupWindow.contentView.findViewById<GridView>(R.id.my_grid)
        val counts = (0 until picker.adapter.count).map { picker.adapter.getItem(it).toString() }
        picker.performItemClick(null, counts.indexOf(text), 0)
        idle()
        return counts
    }

    private fun seatUser(window: View, i: Int) = window.findViewById<RecyclerView>(R.id.user_recyclerview).let {
        waitFor("seat $i in the gift window") { it.findViewHolderForAdapterPosition(i) != null }
        it.findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun giftsToTheSeatsForEveryoneInTheRoom() {
        avatars(A, B)
        seatOf(A, 2)
        seatOf(B, 5)
        val peer = Peer(B)
        val room = enter(OWNER)
        val window = room.giftWindow()
        assertEquals("5000", window.findViewById<TextView>(R.id.mizuan).text.toString())
        assertEquals(2, window.findViewById<ViewPager>(R.id.viewPager).adapter!!.count)
        assertFalse(window.findViewById<View>(R.id.zengsong).isEnabled)
        window.pickGift(0)
        assertTrue(window.findViewById<View>(R.id.zengsong).isEnabled)
        window.tap(R.id.quanmai)
        assertEquals(listOf("x1", "x10", "x66", "x99", "x188", "x520", "x1314"), window.count("x10"))
        val layer = room.findViewById<FrameLayout>(R.id.fl_mmmmmmmmmmm)
        var flights = 0
        layer.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { flights++ }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        window.tap(R.id.zengsong)
        waitForToast("赠送成功")
        assertEquals(4800.0, user(OWNER).integral, 0.0)
        assertEquals(mapOf(A to 100, B to 100), live().charm)
        waitFor("gift rows and their flights") { room.roomMessageAdapter.data.count { it.messageType == "60003" } == 2 && flights == 2 }
        assertEquals(listOf("玫瑰", "玫瑰"), room.roomMessageAdapter.data.filter { it.messageType == "60003" }.map { it.send_gift.gift_name })
        waitFor("the other device told") { peer.all(302).size == 1 && peer.all(302)[0].asJsonArray.size() == 2 }
        waitFor("balance and charm shown") {
            window.findViewById<TextView>(R.id.mizuan).text.toString() == "4800" && room.mcViews[2].findViewById<TextView>(R.id.v_meili).text == "100"
        }
    }

    @Test
    fun backpackGiftsAndTheWholePack() {
        avatars(OWNER, B)
        seatOf(OWNER, 0)
        seatOf(B, 1)
        val room = enter(A)
        val window = room.giftWindow()
        window.tap(R.id.beibao)
        assertEquals("总价值：40", window.findViewById<TextView>(R.id.tv_all_jiazhi).text.toString())
        window.pickGift(1)
        seatUser(window, 1).tap()
        assertEquals("全部", window.count("全部")[0])
        window.tap(R.id.zengsong)
        waitFor("the stack of stars sent") { gifts.pack(A) == mapOf("1" to 3) && live().charm[B] == 10 }
        assertTrue(server.calls.any { it == "gift/send_gift gid=3 rid=$ROOM to_uid_list=$B num=10 pack=2" })
        waitFor("the pack shown without it") { !window.findViewById<View>(R.id.zengsong).isEnabled && window.giftItem(0).findViewById<TextView>(R.id.tv).text == "玫瑰" }
        window.pickGift(0)
        window.count("x10")
        window.tap(R.id.zengsong)
        assertEquals("当前背包礼物数量不够！", toast())
        window.tap(R.id.quanmai)
        window.tap(R.id.quanshua)
        assertEquals("一键送出礼物只能选择一个人！", toast())
        window.tap(R.id.quanmai)
        seatUser(window, 0).tap()
        window.tap(R.id.quanshua)
        waitFor("the whole pack sent and the window closed") { gifts.pack(A).isEmpty() && live().charm[OWNER] == 30 && !shadowOf(app).latestPopupWindow.isShowing }
    }

    @Test
    fun tooLittleBalanceOrNoReceiver() {
        avatars(A)
        seatOf(A, 3)
        val room = enter(D)
        waitFor("A on seat 3") { room.seatName(3) == "阿杰" }
        room.click(R.id.mw3)
        val window = room.giftWindow { pick("送礼物") }
        window.tap(R.id.juewei)
        window.pickGift(0)
        window.tap(R.id.zengsong)
        waitForToast("金币余额不足")
        assertEquals(100.0, user(D).integral, 0.0)
        assertTrue(live().charm.isEmpty())
        seatUser(window, 3).tap()
        window.tap(R.id.zengsong)
        assertEquals("请选择要送的麦位或者用户！", toast())
    }
}
