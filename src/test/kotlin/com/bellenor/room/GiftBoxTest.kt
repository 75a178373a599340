/*
 * Exercises the room's gift window, the three treasure-box dialogs and the coin transfer dialog
 * against the test server. Each test checks both what the UI shows and what the server's gift and
 * wallet state become. The helpers find popups through Robolectric's shadow of the application.
 * giftWindow waits for a showing GiftWindow, giftItem finds the page in view, count drives the
 * count picker, and seatUser picks a receiver. shown and sideDialogs compare a box dialog's result
 * and side dialogs with the server's recorded openings, so they must run after the opening they
 * describe.
 */
package com.bellenor.room

import android.app.AlertDialog
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bellenor.module_live.R
import com.bellenor.module_live.model.OpenGiftBean
import com.bellenor.module_live.model.ShouQiBangBean
import com.bellenor.module_live.ui.baoxiang.BaoXiangPopWindow
import com.bellenor.module_live.ui.baoxiang.GuiZhePopWindow
import com.bellenor.module_live.ui.baoxiang.JiLuPopWindow
import com.bellenor.module_live.ui.baoxiang.JiangChiPopWindow
import com.bellenor.module_live.ui.baoxiang.SQBPopWindow
import com.bellenor.module_live.ui.baoxiang2.BaoXiangPopWindow2
import com.bellenor.module_live.ui.baoxiang2.GuiZhePopWindow2
import com.bellenor.module_live.ui.baoxiang2.JiLuPopWindow2
import com.bellenor.module_live.ui.baoxiang2.JiangChiPopWindow2
import com.bellenor.module_live.ui.baoxiang2.SQBPopWindow2
import com.bellenor.module_live.ui.baoxiang3.BaoXiangPopWindow33
import com.bellenor.module_live.ui.baoxiang3.GuiZhePopWindow3
import com.bellenor.module_live.ui.baoxiang3.JiLuPopWindow3
import com.bellenor.module_live.ui.baoxiang3.JiangChiPopWindow3
import com.bellenor.module_live.ui.baoxiang3.SQBPopWindow3
import com.bellenor.module_live.ui.gift.GiftWindow
import com.bellenor.module_live.ui.room.AdminRoomActivity
import com.bellenor.module_live.ui.zengsong.ZengSongPopWindow
import com.bellenor.module_live.view.wheelsruflibrary.view.WheelSurfView
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubserver.GiftState
import stubserver.WalletState

class GiftBoxTest : RoomAppTest() {
    /**
     * A getter, so every access reads the server's current gift state: packs, boxes and openings.
     * Tests can also edit that state between steps.
     */
    private val gifts get() = server.part<GiftState>()

    /** Opens the gift window from the bottom bar (or a user card's 送礼物) and returns its content. */
    private fun AdminRoomActivity.giftWindow(open: () -> Unit = { click(R.id.imgGift) }): View {
        open()
        // Checks both the type and isShowing, because the latest popup may still be an earlier or
        // dismissed window.
        waitFor("gift window") { shadowOf(app).latestPopupWindow is GiftWindow && shadowOf(app).latestPopupWindow.isShowing }
        return shadowOf(app).latestPopupWindow.contentView
    }

    /** Gift item i of the pager's current page. */
    private fun View.giftItem(i: Int): View {
        val pager = findViewById<ViewPager>(R.id.viewPager)
        // Pages are RecyclerViews. indexOfChild >= 0 keeps only direct children of the pager, and
        // the one whose left edge equals the pager's scrollX is the page in view.
        val page = views(pager).filterIsInstance<RecyclerView>().first { pager.indexOfChild(it) >= 0 && it.left == pager.scrollX }
        // A view holder exists only once its item is laid out, so this waits before reading it.
        waitFor("gift $i laid out") { page.findViewHolderForAdapterPosition(i) != null }
        return page.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Picking a gift means tapping the radio button inside its item, not the item itself.
     */
    private fun View.pickGift(i: Int) = giftItem(i).findViewById<View>(R.id.radioButton).tap()

    /** Picks a count in the count picker the gift window opens. */
    private fun View.count(text: String): List<String> {
        tap(R.id.liwushuliang)
        // Tapping the count label opens a popup holding a grid of counts. Every item's string form
        // is collected so the caller can check the offered list.
        val picker = shadowOf(app).latestPopupWindow.contentView.findViewById<GridView>(R.id.my_grid)
        val counts = (0 until picker.adapter.count).map { picker.adapter.getItem(it).toString() }
        picker.performItemClick(null, counts.indexOf(text), 0)
        // Runs the click's pending main-looper work before the caller goes on to send.
        idle()
        return counts
    }

    /**
     * In these tests, adapter position i of the window's user row holds the user on seat i. In
     * backpackGiftsAndTheWholePack, position 1 is B on seat 1 and position 0 is the owner.
     */
    private fun seatUser(window: View, i: Int) = window.findViewById<RecyclerView>(R.id.user_recyclerview).let {
        waitFor("seat $i in the gift window") { it.findViewHolderForAdapterPosition(i) != null }
        it.findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun giftsToTheSeatsForEveryoneInTheRoom() {
        // The owner starts with 5000 and two gift pages. Send stays disabled until a gift is
        // picked. quanmai selects every seated user and x10 sets the count.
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
        // Counts views added to the effect layer, one per gift flight. The listener is set before
        // sending so that no flight is missed.
        var flights = 0
        layer.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { flights++ }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        window.tap(R.id.zengsong)
        waitForToast("赠送成功")
        // Each receiver's room charm rises by 100 at x10, and the owner pays for both: 5000 − 200
        // = 4800. Account charm 8700 and 4400 include what A and B already had.
        assertEquals(4800.0, user(OWNER).integral, 0.0)
        assertEquals(mapOf(A to 100, B to 100), live().charm)
        assertEquals(8700 to 4400, user(A).charm to user(B).charm)
        waitFor("gift rows and their flights") { room.roomMessageAdapter.data.count { it.messageType == "60003" } == 2 && flights == 2 }
        assertEquals(listOf("玫瑰", "玫瑰"), room.roomMessageAdapter.data.filter { it.messageType == "60003" }.map { it.send_gift.gift_name })
        // The other device gets a single 302 push whose array has one entry per receiver, two
        // here.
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
        // Ten roses are asked for while the pack holds three, and this is refused locally.
        assertEquals("当前背包礼物数量不够！", toast())
        window.tap(R.id.quanmai)
        window.tap(R.id.quanshua)
        // The whole-pack button needs exactly one receiver. Tapping quanmai again clears the
        // select-all so the owner on seat 0 can be picked alone.
        assertEquals("一键送出礼物只能选择一个人！", toast())
        window.tap(R.id.quanmai)
        seatUser(window, 0).tap()
        window.tap(R.id.quanshua)
        waitFor("the whole pack sent and the window closed") { gifts.pack(A).isEmpty() && live().charm[OWNER] == 30 && !window.isShown }
        // Writes to the server's pack directly. The reopened window fetches it again, so gid 5 now
        // comes first.
        gifts.pack(A)["5"] = 4
        val again = room.giftWindow()
        // The room's window is dimmed to 0.7 while the gift window shows.
        assertEquals(0.7f, room.window.attributes.alpha)
        again.tap(R.id.beibao)
        assertEquals("比心", again.giftItem(0).findViewById<TextView>(R.id.tv).text.toString())

        // the last rose sent with a count: the stack that moves into its place is not left picked under the rose's id
        (shadowOf(app).latestPopupWindow as GiftWindow).dismiss()
        gifts.pack(A).clear()
        gifts.pack(A)["1"] = 1
        // One rose sits ahead of a stack of four. After the rose is sent, the stack moves to
        // position 0, and send must be disabled because nothing is picked.
        gifts.pack(A)["5"] = 4
        val last = room.giftWindow()
        last.tap(R.id.beibao)
        last.pickGift(0)
        seatUser(last, 1).tap()
        last.count("x1")
        last.tap(R.id.zengsong)
        waitFor("the rose sent and nothing picked") {
            gifts.pack(A) == mapOf("5" to 4) && last.giftItem(0).findViewById<TextView>(R.id.tv).text == "比心" && !last.findViewById<View>(R.id.zengsong).isEnabled
        }
    }

    @Test
    fun tooLittleBalanceOrNoReceiver() {
        // D has 100 coins, and the gift window is opened from A's seat card. The server refuses
        // the juewei gift for lack of coins, which leaves D's balance and all charm untouched.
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
        // Tapping seat 3 again deselects A, leaving no receiver, and that is refused locally with
        // a toast.
        seatUser(window, 3).tap()
        window.tap(R.id.zengsong)
        assertEquals("请选择要送的麦位或者用户！", toast())
    }

    /** The box dialog's result: the server's last opening shown (total, one grid cell a prize) and the balance. */
    private fun shown(d: Dialog, balance: String) {
        // Both the result panel and the balance update after the server answers, so this waits for
        // both. The last recorded opening then gives the expected total and the prize names in
        // order.
        waitFor("result shown") { d.view<View>(R.id.ll_jieguo).isShown && d.view<TextView>(R.id.tv_yue).text == "$balance" }
        val open = gifts.opens.last()
        assertEquals("礼物总价值：${open.value}", d.view<TextView>(R.id.tv_total_price).text.toString())
        assertEquals(open.won.keys.map { it.name }, (d.view<RecyclerView>(R.id.rv_view).adapter as BaseQuickAdapter<*, *>).data.map { (it as OpenGiftBean).gift_name })
    }

    @Test
    fun goldBoxesOpenedWithThePrizesShown() {
        val peer = Peer(B)
        val room = enter(A)
        room.click(R.id.baoxiang)
        val box = top(BaoXiangPopWindow::class.java)
        waitFor("balance") { box.view<TextView>(R.id.tv_yue).text == "3000.0" }
        assertEquals(listOf("100", "1000", "10000"), listOf(R.id.tv_type1, R.id.tv_type2, R.id.tv_type3).map { box.view<TextView>(it).text.toString() })
        box.view<View>(R.id.ll_type2).tap()
        shown(box, "2000")
        assertEquals(2000.0, user(A).integral, 0.0)
        val open = gifts.opens.last()
        assertEquals(10 to "1", open.count to open.box.tid)
        // Won prizes are merged into the backpack on top of what A already had: gid 1 ×3 and gid 3
        // ×10.
        assertEquals(mutableMapOf("1" to 3, "3" to 10).apply { open.won.forEach { (g, n) -> merge(g.gid, n, Int::plus) } }, gifts.pack(A))
        waitFor("the room told") { peer.all(303).size == 1 && room.roomMessageAdapter.data.any { it.messageType == "60002" } }
        // ll_type4 asks for a custom count in an alert dialog and shows it in tv_text4. ll_type5
        // then opens that many.
        box.view<View>(R.id.ll_type4).tap()
        ShadowAlertDialog.getLatestAlertDialog().let { d ->
            views(d.window!!.decorView).filterIsInstance<EditText>().first().setText("3")
            d.getButton(AlertDialog.BUTTON_POSITIVE).tap()
        }
        assertEquals("3", box.view<TextView>(R.id.tv_text4).text.toString())
        box.view<View>(R.id.ll_type5).tap()
        waitFor("3 opened") { gifts.opens.size == 2 && gifts.opens.last().count == 3 }
        shown(box, "1700")
    }

    @Test
    fun goldBoxRecordsPoolRulesAndLuckRanking() {
        // Tiers 1 and 2 cost 100 + 1000 = 1100, which the rules dialog shows as today's spending.
        // Today's output is the sum of both openings' values.
        val room = enter(A)
        room.click(R.id.baoxiang)
        val box = top(BaoXiangPopWindow::class.java)
        box.view<View>(R.id.ll_type1).tap()
        box.view<View>(R.id.ll_type2).tap()
        waitFor("two openings") { gifts.opens.size == 2 }
        // The dialogs load their rows after showing, so this waits until the adapter holds n
        // items.
        fun rows(d: Dialog, n: Int) = d.view<RecyclerView>(R.id.rv_view).let { rv -> waitFor("$n rows") { rv.adapter?.itemCount == n }; rv }
        box.view<View>(R.id.v_jilu).tap()
        // The records list has one row per prize won across all openings.
        rows(top(JiLuPopWindow::class.java), gifts.opens.sumOf { it.won.size })
        top(JiLuPopWindow::class.java).dismiss()
        box.view<View>(R.id.v_jiangchi).tap()
        rows(top(JiangChiPopWindow::class.java), 7)
        top(JiangChiPopWindow::class.java).dismiss()
        box.view<View>(R.id.v_shuoming).tap()
        val rules = top(GuiZhePopWindow::class.java)
        waitFor("rules and today's numbers") { rules.view<TextView>(R.id.tv_text).text == gifts.note && rules.view<TextView>(R.id.tv_num1).text == "今日消耗：1100" }
        assertEquals("今日产出：${gifts.opens.sumOf { it.value }}", rules.view<TextView>(R.id.tv_num2).text.toString())
        rules.dismiss()
        box.view<View>(R.id.v_shouqi).tap()
        // Each opening is rated by the price of its first prize. The ranking's two rows are the
        // two openings, with the best first.
        val best = gifts.opens.maxBy { it.won.keys.first().price }.won.keys.first().name
        val rank = rows(top(SQBPopWindow::class.java), 2)
        assertEquals(best, (rank.adapter as BaseQuickAdapter<*, *>).data.map { (it as ShouQiBangBean).gift_name }.first())
    }

    @Test
    fun boxesNeedTheCoins() {
        // D's 100 coins cannot pay for the 1000-coin tier, so the server records no opening and
        // the balance stays at 100.
        val room = enter(D)
        room.click(R.id.baoxiang)
        top(BaoXiangPopWindow::class.java).view<View>(R.id.ll_type2).tap()
        waitForToast("金币余额不足")
        assertTrue(gifts.opens.isEmpty() && user(D).integral == 100.0)
    }

    @Test
    fun silverBoxWheelStopsOnTheBestPrize() {
        // Box 3 has a prize pool, so the silver entry opens the wheel dialog BaoXiangPopWindow33.
        // A spin costs 100, taking 3000 to 2900.0.
        val room = enter(A)
        room.click(R.id.baoxiang2)
        val box = top(BaoXiangPopWindow33::class.java)
        val wheel = box.view<WheelSurfView>(R.id.wheelSurfView1)
        waitFor("wheel drawn from the pool") { (wheel.getChildAt(2) as ImageView).drawable != null }
        box.view<View>(R.id.ll_type2).tap()
        assertEquals("100金币/次", box.view<TextView>(R.id.tv_text_num).text.toString())
        wheel.getChildAt(2).tap()
        shown(box, "2900.0")
        val pool = gifts.boxes.getValue("3").prizes.map { it.gift }
        val slice = pool.indexOf(gifts.opens[0].won.keys.first())
        // The turning child stops at (360 − slice × 360 / size) mod 360 degrees. For example,
        // slice 2 of 8 stops at 270.
        assertEquals((360f - slice * 360f / pool.size) % 360f, wheel.getChildAt(1).rotation % 360f, 0.01f)
        val turned = wheel.getChildAt(1).rotation
        // Skipping and opening again shows the result without turning the wheel. The rotation
        // stays put while another 100 is charged, leaving 2800.
        box.view<View>(R.id.llTiaoGuo).tap()
        box.view<View>(R.id.iv_zailaiyici).tap()
        waitFor("shown without the wheel") { gifts.opens.size == 2 && box.view<View>(R.id.ll_jieguo).isShown }
        assertEquals(turned, wheel.getChildAt(1).rotation)
        assertEquals(2800.0, user(A).integral, 0.0)
        sideDialogs(box, "2", JiLuPopWindow3::class.java, JiangChiPopWindow3::class.java, SQBPopWindow3::class.java, GuiZhePopWindow3::class.java)
    }

    @Test
    fun silverBoxWithoutAPoolOpensInTheGrid() {
        // With no prize in the pool, the silver entry opens the grid dialog BaoXiangPopWindow2
        // instead of the wheel.
        gifts.boxes.getValue("3").prizes.forEach { it.pool = false }
        val peer = Peer(B)
        val room = enter(A)
        room.click(R.id.baoxiang2)
        val box = top(BaoXiangPopWindow2::class.java)
        waitFor("balance") { box.view<TextView>(R.id.tv_yue).text == "3000.0" }
        assertEquals("10金币/次，连开几率更高", box.view<TextView>(R.id.tv_text_num).text.toString())
        box.view<View>(R.id.ll_type2).tap()
        shown(box, "2900")
        assertEquals("3", gifts.opens[0].box.tid)
        waitFor("the room told") { peer.all(303).size == 1 }
        sideDialogs(box, "2", JiLuPopWindow2::class.java, JiangChiPopWindow2::class.java, SQBPopWindow2::class.java, GuiZhePopWindow2::class.java)
    }

    /** A box's records, prize pool, luck ranking (box_type) and rules dialogs, each showing what the server has. */
    private fun sideDialogs(box: Dialog, rankType: String, vararg cls: Class<out Dialog>) {
        // The last opening's tid picks the box whose pool is counted. The three list dialogs
        // expect, in order: prizes won overall, prizes in that box's pool, and openings with the
        // given rank_type.
        val tid = gifts.opens.last().box.tid
        val expected = listOf(gifts.opens.sumOf { it.won.size }, gifts.boxes.getValue(tid).prizes.count { it.pool },
            gifts.opens.count { it.box.rank_type == rankType })
        // The tapped ids line up with the order of cls and expected, so callers must pass the
        // dialog classes as records, pool, ranking, rules.
        listOf(R.id.v_jilu, R.id.v_jiangchi, R.id.v_shouqi, R.id.v_shuoming).forEachIndexed { i, id ->
            box.view<View>(id).tap()
            val d = top(cls[i])
            // Only the first three dialogs have a list. The fourth, the rules, is checked by its
            // text.
            if (i < 3) d.view<RecyclerView>(R.id.rv_view).let { rv -> waitFor("${cls[i].simpleName} rows") { rv.adapter?.itemCount == expected[i] } }
            else waitFor("rules") { d.view<TextView>(R.id.tv_text).text == gifts.note }
            d.dismiss()
        }
    }

    @Test
    fun coinsGivenFromTheUserCard() {
        seatOf(A, 2)
        val room = enter(OWNER)
        waitFor("A on seat 2") { room.seatName(2) == "阿杰" }
        room.click(R.id.mw2)
        pick("转赠金币")
        val give = top(ZengSongPopWindow::class.java)
        waitFor("balance") { give.view<TextView>(R.id.tv_jinbi).text == "余额:5000.0 金币" }
        assertEquals("阿杰", give.view<TextView>(R.id.tv_name).text.toString())
        give.view<View>(R.id.tv_queding).tap()
        assertEquals("数量不能为空", toast())
        give.view<EditText>(R.id.et_num).setText("9000")
        give.view<View>(R.id.tv_queding).tap()
        waitForToast("金币余额不足")
        assertTrue(give.isShowing)
        give.view<EditText>(R.id.et_num).setText("300")
        give.view<View>(R.id.tv_queding).tap()
        waitForToast("转赠成功")
        waitFor("closed") { !give.isShowing }
        assertEquals(4700.0 to 3300.0, user(OWNER).integral to user(A).integral)
        assertTrue(server.part<WalletState>().gives.last().let { it.from == OWNER && it.to == A && it.value == 300 })
    }
}
