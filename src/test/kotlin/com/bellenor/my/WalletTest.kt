/*
 * Covers the wallet screens: balances, recharge through Alipay and WeChat Pay, withdrawals,
 * bank-card binding, exchanging earnings for coins, and the four logs. Each test signs in and then
 * launches a wallet screen by class. It checks toasts, the requests in `server.calls`, and the
 * user fields on `server.state`, which change as the server handles those requests. Entries the
 * app cannot create itself, such as a paid notice, withdrawals, exchanges and coin records, are
 * added straight to the WalletState part of the server before the screen that shows them loads.
 */
package com.bellenor.my

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.bellenor.lib_base.view.MyGridView
import com.bellenor.testing.AppTest
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.module_my.log.adapter.TiXianLogAdapter
import com.bellenor.zhoumokaihei.module_my.log.duihuan.DuiHuanLogActivity
import com.bellenor.zhoumokaihei.module_my.log.tixian.TiXianLogActivity
import com.bellenor.zhoumokaihei.module_my.log.zhuanzeng.ZhuanZengLogActivity
import com.bellenor.zhoumokaihei.module_my.money.MoneyMainActivity
import com.bellenor.zhoumokaihei.module_my.money.bindali.BindAliActivity
import com.bellenor.zhoumokaihei.module_my.money.duihuan.DuiHuanActivity
import com.bellenor.zhoumokaihei.module_my.money.tixian.TiXianActivity
import com.bellenor.zhoumokaihei.module_my.money.xingbi.XingBiLogActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import stubserver.WalletState

class WalletTest : AppTest() {
    /**
     * A getter rather than a stored value, so each use reads the server's current WalletState
     * part.
     */
    private val wallet get() = server.part<WalletState>()

    private fun Activity.list() = findViewById<RecyclerView>(R.id.recyclerview)

    @Test
    fun walletTabs() {
        signIn() // 5000 coins, 200 in earnings, a bound bank card
        val w = launch(MoneyMainActivity::class.java)
        // Coins and earnings load separately, so the test waits for both.
        waitFor("the balances") { w.shows("5000.0") && w.text(R.id.tvZuanshi1) == "200.0" }
        assertEquals("可兑换钻石：200.0", w.text(R.id.tvZuanshi2))
        // `vCard2` is the bound-card view, shown because the default user has a card.
        assertEquals(View.VISIBLE, w.findViewById<View>(R.id.vCard2).visibility)
        assertEquals("林小鹿", w.text(R.id.tvText1))
        // `withText` fails the test if no view shows the text, then clicks it.
        w.withText("金币明细").performClick()
        assertStarted(XingBiLogActivity::class.java)
        w.withText("转赠记录").performClick()
        assertStarted(ZhuanZengLogActivity::class.java)
        w.click(R.id.tvTixian)
        assertStarted(TiXianActivity::class.java)
    }

    @Test
    fun rechargeMakesAnOrderThePaymentLeavesUnpaid() {
        val me = signIn()
        val w = launch(MoneyMainActivity::class.java)
        val grid = w.findViewById<MyGridView>(R.id.myGrid)
        // Four recharge options are expected once the goods load.
        waitFor("the goods") { grid.adapter.count == 4 }
        // Checks run in order: without an amount the test gets the amount toast, and with an
        // amount but no method it gets the method toast.
        w.click(R.id.btn_ok)
        assertEquals("请选择充值金额", toast())
        grid.performItemClick(null, 1, 1) // 30 yuan: 3000 coins
        settle(100)
        assertTrue(grid.getChildAt(1).findViewById<View>(R.id.rlBg).isSelected) // the chosen amount is highlighted
        w.click(R.id.btn_ok)
        assertEquals("请选择充值方式", toast())

        // Choosing Alipay creates an order on the server first; the payment then fails, so the
        // order stays unpaid.
        w.click(R.id.textZfb)
        w.click(R.id.btn_ok)
        waitForToast("支付失败,请重试")
        val order = wallet.orders.values.single()
        // The order refers to the goods with id "2" (the second item tapped) and uses pay type "1"
        // for Alipay.
        assertEquals("2" to "1", order.goods.crid to order.pay_type)
        // The `&` after the order number stops a longer number that starts with the same digits
        // from matching.
        assertTrue(PayTask.orderInfos().last().contains("out_trade_no=${order.sn}&"))
        assertFalse(order.paid)
        // An unpaid order leaves the coins at 5000.
        assertEquals(5000.0, me.integral, 0.0)

        wallet.paid(server.state, order.sn) // the provider's notice, which only a test can send here
        val again = launch(MoneyMainActivity::class.java)
        // A fresh wallet screen shows 5000 + 3000 = 8000 once the order is marked paid.
        waitFor("the new balance") { again.shows("8000.0") }
    }

    @Test
    fun wechatPayNeedsItsClient() {
        signIn()
        val w = launch(MoneyMainActivity::class.java)
        val grid = w.findViewById<MyGridView>(R.id.myGrid)
        waitFor("the goods") { grid.adapter.count == 4 }
        // The WeChat Pay path also creates an order (pay type "2") before it finds the client
        // missing, and that order stays unpaid.
        grid.performItemClick(null, 0, 0)
        w.click(R.id.textVx)
        w.click(R.id.btn_ok)
        waitForToast("请您先安装微信客户端！")
        assertEquals("2", wallet.orders.values.single().pay_type)
        assertFalse(wallet.orders.values.single().paid)
    }

    @Test
    fun withdraw() {
        val me = signIn()
        val tx = launch(TiXianActivity::class.java)
        // The withdrawal screen shows the 200 in earnings.
        waitFor("the balance") { tx.shows("200.0") }
        assertEquals("立即绑定", tx.text(R.id.vAliZhanghu)) // no Alipay account bound
        tx.click(R.id.vAliZhanghu)
        assertStarted(BindAliActivity::class.java)

        // `editName` holds the amount here, which is sent as money=50.
        tx.type(R.id.editName, "50")
        tx.click(R.id.send_code)
        waitForToast("验证码已发送")
        // The code the server issued is read back from `server.state.smsCodes` for the user's
        // phone.
        tx.type(R.id.codedit, server.state.smsCodes[me.phone]!!)
        tx.click(R.id.btnOk)
        waitForToast("提现申请已提交")
        // The shown balance drops to 200 − 50 = 150, and so does the server's `money`.
        waitFor("the new balance") { tx.shows("150.0") }
        assertEquals(150.0, me.money, 0.0)
        // The code's value sits between the amount and the type, so only the start and end of the
        // request are matched.
        assertTrue(server.calls.any { it.startsWith("user/user_withdrawal money=50 code=") && it.endsWith(" type=2") })
    }

    @Test
    fun withdrawalsTheServerRefuses() {
        val me = signIn(server.state.users[100002L]!!) // 50 in earnings, no account bound
        val w = launch(MoneyMainActivity::class.java)
        waitFor("the bind prompt") { w.findViewById<View>(R.id.vCard1).visibility == View.VISIBLE }
        // Refusals come in order. With no card the test gets the bind toast. Once a card is added,
        // 80 against 50 in earnings is refused as too much. Then 30 is refused for the wrong code,
        // and `money` stays at 50.
        w.type(R.id.editName, "80")
        w.type(R.id.codedit, "123456")
        w.click(R.id.btnOk)
        waitForToast("请先绑定银行卡")
        wallet.banks[me.uid] = mapOf("bank_card" to "6222")
        w.click(R.id.btnOk)
        waitForToast("可提现余额不足")
        w.type(R.id.editName, "30")
        w.click(R.id.btnOk)
        waitForToast("验证码错误")
        assertEquals(50.0, me.money, 0.0)
    }

    @Test
    fun bindAccount() {
        signIn(server.state.users[100002L]!!)
        // The controller is kept so the wallet can be resumed after binding and reload the card.
        val money = Robolectric.buildActivity(MoneyMainActivity::class.java).setup()
        val w = money.get()
        waitFor("the bind prompt") { w.findViewById<View>(R.id.vCard1).visibility == View.VISIBLE }
        w.click(R.id.tvBang)
        val bind = open<BindAliActivity>(assertStarted(BindAliActivity::class.java))
        bind.click(R.id.btn_ok)
        // Submitting with empty fields is refused before any request is made.
        assertEquals("请将信息填写完整", toast())
        bind.type(R.id.et_zhanghu, "王小二")
        bind.type(R.id.et_name, "110101199001011234")
        bind.type(R.id.et_bank_name, "6222000011112222")
        bind.type(R.id.et_bank_kai, "招商银行北京分行")
        bind.click(R.id.btn_ok)
        waitForToast("绑定成功")
        // A successful bind finishes the bind screen.
        assertTrue(bind.isFinishing)

        money.pause().resume()
        waitFor("the bound card") { w.findViewById<View>(R.id.vCard2).visibility == View.VISIBLE }
        assertEquals("王小二", w.text(R.id.tvText1))
        // After resume, the card view shows the name, card number and bank that were entered.
        assertEquals("6222000011112222", w.text(R.id.tvText3))
        assertEquals("招商银行北京分行", w.text(R.id.tvText4))
        // a withdrawal to it: the log names the card's account
        wallet.withdrawals.add(WalletState.Withdrawal("W1", 100002, 30.0, "2", wallet.banks[100002L]!!, 1700000000))
        // The withdrawal log shows the card number of the account it was paid to.
        val log = launch(TiXianLogActivity::class.java)
        waitFor("the withdrawal") { log.list().adapter!!.itemCount == 1 }
        assertEquals("6222000011112222", (log.list().adapter as TiXianLogAdapter).data[0].alipay_account)
    }

    @Test
    fun exchange() {
        val me = signIn()
        val dh = launch(DuiHuanActivity::class.java)
        waitFor("the balance") { dh.text(R.id.tvZuanshi2) == "可兑换钻石：200.0" }
        waitFor("the check of the empty amount") { dh.viewModel.daoJine.value != null } // else it may answer last
        dh.type(R.id.etNum1, "20")
        waitFor("the coins it gives") { dh.shows("金币：200") } // at the price of 10 coins each
        dh.withText("立即兑换").performClick()
        waitForToast("兑换成功")
        // 200 − 20 = 180 remains exchangeable, and the coins grow from 5000 to 5200.
        waitFor("the new balance") { dh.text(R.id.tvZuanshi2) == "可兑换钻石：180.0" }
        assertEquals(5200.0, me.integral, 0.0)
        // Both the check and the exchange requests carry the amount 20.
        assertTrue(server.calls.containsAll(listOf("user/exchange_check money=20", "user/exchange money=20")))
    }

    @Test
    fun exchangeAllAndMoreThanTheBalance() {
        val me = signIn()
        val dh = launch(DuiHuanActivity::class.java)
        waitFor("the balance") { dh.text(R.id.tvZuanshi2) == "可兑换钻石：200.0" }
        waitFor("the check of the empty amount") { dh.viewModel.daoJine.value != null } // else it may answer last
        // `tvAll` fills in the whole exchangeable balance (200), which gives 2000 coins at 10
        // each.
        dh.click(R.id.tvAll)
        assertEquals("200", dh.text(R.id.etNum1))
        waitFor("the coins it gives") { dh.shows("金币：2000") }
        // 201 is more than the balance of 200, so the exchange is refused and `money` stays at
        // 200.
        dh.type(R.id.etNum1, "201")
        dh.withText("立即兑换").performClick()
        waitForToast("可兑换余额不足")
        assertEquals(200.0, me.money, 0.0)
    }

    @Test
    fun logsPage() {
        val me = signIn()
        // Twelve coin records, from +1 to +12. The log lists the newest first: row 0 shows +12,
        // and row 11 (on the second page) shows +1.
        repeat(12) { wallet.coins(me, it + 1.0, "任务奖励") }
        val coins = launch(XingBiLogActivity::class.java)
        waitFor("a page") { coins.list().adapter!!.itemCount == 10 }
        assertEquals("+12", coins.list().text(0, R.id.tv_title3))
        coins.findViewById<SmartRefreshLayout>(R.id.smart).autoLoadMore()
        waitFor("the next page") { coins.list().adapter!!.itemCount == 12 }
        assertEquals("+1", coins.list().text(11, R.id.tv_title3))

        wallet.withdrawals.add(WalletState.Withdrawal("W1", me.uid, 88.0, "2", wallet.banks[me.uid]!!, 1700000000))
        val withdrawals = launch(TiXianLogActivity::class.java)
        waitFor("the withdrawal") { withdrawals.list().adapter!!.itemCount == 1 }
        // Withdrawal amounts are shown with two decimals, and the title carries the status in
        // brackets.
        assertEquals("+88.00", withdrawals.list().text(0, R.id.tv_title3))
        assertEquals("提现 (审核中)", withdrawals.list().text(0, R.id.tv_title))

        wallet.exchanges.add(WalletState.Exchange(1, me.uid, 30, 300, 1700000000))
        val exchanges = launch(DuiHuanLogActivity::class.java)
        waitFor("the exchange") { exchanges.list().adapter!!.itemCount == 1 }
        // An exchange entry shows the amount taken from the balance as a negative.
        assertEquals("-30余额", exchanges.list().text(0, R.id.tv_title3))

        val gifts = launch(ZhuanZengLogActivity::class.java)
        // The transfer log shows two entries from the seeded data; the first names the other user
        // with the message in brackets, and +52.
        waitFor("the coins given") { gifts.list().adapter!!.itemCount == 2 }
        assertEquals("星星(谢谢)", gifts.list().text(0, R.id.tv_title))
        assertEquals("+52", gifts.list().text(0, R.id.tv_title3))
    }
}
