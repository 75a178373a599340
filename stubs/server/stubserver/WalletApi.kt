// Part of the replacement API server (see ApiServer.kt): the wallet. Coins are User.integral, earnings ("diamonds")
// User.money; recharge goods and pay orders, bound withdrawal accounts, withdrawals, exchanges and the coin logs.
// Seed: stubs/server/seed-wallet.json.
package stubserver

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WalletState {
    class Goods(val crid: String, val money: String, val integral: Int)
    class Order(val sn: String, val uid: Long, val goods: Goods, val pay_type: String) {
        var paid = false
    }

    class Withdrawal(val sn: String, val uid: Long, val money: Double, val type: String, val account: Map<String, String>, val time: Long)
    class Exchange(val id: Int, val uid: Long, val money: Int, val integral: Int, val time: Long)
    class CoinEntry(val uid: Long, val value: Double, val remarks: String, val time: Long)
    class Give(val from: Long, val to: Long, val value: Int, val remarks: String, val time: Long)

    val goods = ArrayList<Goods>()
    val orders = LinkedHashMap<String, Order>()

    /** Bound bank cards (bank_user_name, bank_card_number, bank_card, open_bank) and Alipay accounts, by uid. */
    val banks = HashMap<Long, Map<String, String>>()
    val alipays = HashMap<Long, Map<String, String>>()
    val withdrawals = ArrayList<Withdrawal>()
    val exchanges = ArrayList<Exchange>()
    val coinLog = ArrayList<CoinEntry>()

    /** Coins given from one user to another. */
    val gives = ArrayList<Give>()

    /** Coins one unit of earnings exchanges to. */
    var exchangePrice = 10

    fun load(seed: JsonObject, state: State) {
        listOf(goods, orders.values, withdrawals, exchanges, coinLog, gives, banks.values, alipays.values).forEach { it.clear() }
        exchangePrice = seed["exchange_price"].asInt
        seed.getAsJsonArray("goods").map { it.asJsonObject }
            .forEach { goods.add(Goods(it["crid"].asString, it["money"].asString, it["integral"].asInt)) }
        for (b in seed.getAsJsonArray("banks").map { it.asJsonObject }) {
            banks[b["uid"].asLong] = b.entrySet().filter { it.key != "uid" }.associate { it.key to it.value.asString }
        }
        for (a in seed.getAsJsonArray("alipays").map { it.asJsonObject }) {
            alipays[a["uid"].asLong] = a.entrySet().filter { it.key != "uid" }.associate { it.key to it.value.asString }
        }
        for (g in seed.getAsJsonArray("gives").map { it.asJsonObject }) {
            gives.add(Give(g["from"].asLong, g["to"].asLong, g["value"].asInt, g["remarks"].asString, g["time"].asLong))
        }
        // the seed users' earnings
        seed.getAsJsonObject("earnings").entrySet().forEach { state.users[it.key.toLong()]?.money = it.value.asDouble }
    }

    /** Changes a user's coins and writes the change to the coin log. */
    fun coins(user: User, change: Double, remarks: String) {
        if (user.integral + change < 0) throw Fail("金币余额不足")
        user.integral += change
        coinLog.add(CoinEntry(user.uid, change, remarks, now()))
    }

    /**
     * The payment provider's notice that an order was paid: the coins are credited. Nothing in the app can call it
     * (payments here answer unpaid); only a test does.
     */
    fun paid(state: State, sn: String) {
        val order = orders[sn] ?: throw Fail("订单不存在")
        if (order.paid) return
        order.paid = true
        coins(state.users[order.uid]!!, order.goods.integral.toDouble(), "充值")
    }
}

fun now() = System.currentTimeMillis() / 1000

private fun amount(v: Double) = String.format(Locale.US, "%.2f", v)
private fun whole(v: Double) = if (v == Math.floor(v)) v.toLong().toString() else v.toString()
private fun signed(v: Double) = (if (v >= 0) "+" else "") + whole(v)

fun ApiServer.walletApi() {
    val wallet = addPart(WalletState()) { load(seed("seed-wallet.json"), state) }

    /** The MoneyBean the wallet screens read. */
    fun moneyOf(u: User): Map<String, Any> {
        val bank = wallet.banks[u.uid]
        val ali = wallet.alipays[u.uid]
        return mapOf(
            "alipay_name" to (ali?.get("alipay_name") ?: ""), "alipay_account" to (ali?.get("alipay_account") ?: ""),
            "integral" to u.integral.toString(), "money" to u.money.toString(),
            "bank_user_name" to (bank?.get("bank_user_name") ?: ""), "bank_card" to (bank?.get("bank_card") ?: ""),
            "open_bank" to (bank?.get("open_bank") ?: ""), "bank_card_number" to (bank?.get("bank_card_number") ?: ""),
            "is_bingd_alipay" to if (ali != null) 1 else 0
        )
    }

    route("user/get_user_withdrawal_info") { r -> moneyOf(r.me()) }

    route("pay/get_can_recharge_list") { wallet.goods.map { mapOf("crid" to it.crid, "money" to it.money, "integral" to it.integral.toString()) } }

    // pay_type "1": Alipay, answered with the order string its SDK takes; "2": WeChat, with the PayReq parameters
    route("pay/create_pay_order") { r ->
        val me = r.me()
        val goods = wallet.goods.firstOrNull { it.crid == r.p("crid") } ?: throw Fail("充值商品不存在")
        val type = r.p("pay_type")
        if (type != "1" && type != "2") throw Fail("不支持的支付方式")
        // The order is only stored, unpaid. The answer carries fixed app, partner and sign values
        // rather than a signature made with a merchant key, so neither the Alipay nor the WeChat
        // SDK could complete a payment from it. Coins arrive only through WalletState.paid.
        val order = WalletState.Order("P" + (1000000 + wallet.orders.size + 1), me.uid, goods, type)
        wallet.orders[order.sn] = order
        if (type == "1") {
            "app_id=stub-alipay-app&method=alipay.trade.app.pay&out_trade_no=${order.sn}&total_amount=${goods.money}" +
                "&subject=${goods.integral}金币&sign=stub"
        } else {
            mapOf("appid" to "YOUR_WX_APP_ID", "partnerid" to "stub-mch", "prepayid" to order.sn, "noncestr" to order.sn.reversed(),
                "timestamp" to now().toString(), "package" to "Sign=WXPay", "sign" to "stub")
        }
    }

    route("user/binding_bank_card") { r ->
        val card = listOf("bank_user_name", "bank_card_number", "bank_card", "open_bank").associateWith { r.opt(it).trim() }
        if (card.values.any { it.isEmpty() }) throw Fail("请将信息填写完整")
        wallet.banks[r.me().uid] = card
        Ok(null, "绑定成功")
    }

    route("user/binding_zfb") { r ->
        val ali = listOf("alipay_name", "alipay_account").associateWith { r.opt(it).trim() }
        if (ali.values.any { it.isEmpty() }) throw Fail("请将信息填写完整")
        wallet.alipays[r.me().uid] = ali
        Ok(null, "绑定成功")
    }

    // type "2": to the bound bank card, "1": to the bound Alipay account; the earnings drop at once (the
    // withdrawal then waits for review)
    route("user/user_withdrawal") { r ->
        val me = r.me()
        val account = (if (r.p("type") == "1") wallet.alipays else wallet.banks)[me.uid]
            ?: throw Fail(if (r.p("type") == "1") "请先绑定支付宝" else "请先绑定银行卡")
        val money = r.p("money").toDoubleOrNull()?.takeIf { it > 0 } ?: throw Fail("请输入正确的提现金额")
        if (money > me.money) throw Fail("可提现余额不足")
        if (r.p("code").isEmpty() || state.smsCodes[me.phone] != r.p("code")) throw Fail("验证码错误")
        state.smsCodes.remove(me.phone)
        me.money -= money
        wallet.withdrawals.add(WalletState.Withdrawal("W" + (1000000 + wallet.withdrawals.size + 1), me.uid, money, r.p("type"), account, now()))
        Ok(moneyOf(me), "提现申请已提交")
    }

    fun exchangeAmount(r: Req) = r.opt("money").toIntOrNull()?.takeIf { it > 0 }

    // The bonus ("give") is always 0 here, and the amount is just the whole number asked for times
    // exchangePrice. For example, 5 with a price of 10 gives 50.
    route("user/exchange_check") { r -> mapOf("money" to (exchangeAmount(r) ?: 0) * wallet.exchangePrice, "give" to 0) }

    route("user/exchange") { r ->
        val me = r.me()
        val money = exchangeAmount(r) ?: throw Fail("请输入兑换数量")
        if (money > me.money) throw Fail("可兑换余额不足")
        me.money -= money
        wallet.coins(me, (money * wallet.exchangePrice).toDouble(), "钻石兑换")
        wallet.exchanges.add(WalletState.Exchange(wallet.exchanges.size + 1, me.uid, money, money * wallet.exchangePrice, now()))
        Ok(null, "兑换成功")
    }

    val day = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    route("user/get_user_withdrawal_list") { r ->
        r.page(wallet.withdrawals.filter { it.uid == r.me().uid }.reversed().map {
            mapOf("order_sn" to it.sn, "money" to amount(it.money), "general_money" to amount(it.money),
                "real_name" to (it.account["bank_user_name"] ?: it.account["alipay_name"]),
                "alipay_account" to (it.account["bank_card"] ?: it.account["alipay_account"]), "remarke" to "",
                "status" to 1, "add_time" to it.time, "status_desc" to "审核中")
        })
    }

    route("user/exchange_log") { r ->
        r.page(wallet.exchanges.filter { it.uid == r.me().uid }.reversed().map {
            val time = day.format(Date(it.time * 1000))
            mapOf("eid" to it.id.toString(), "uid" to it.uid.toString(), "money" to it.money.toString(),
                "integral" to it.integral.toString(), "add_time" to time, "update_time" to time)
        })
    }

    route("user/get_user_integral_log_list") { r ->
        r.page(wallet.coinLog.filter { it.uid == r.me().uid }.reversed().map {
            mapOf("change_type" to if (it.value >= 0) "1" else "2", "change_value" to signed(it.value), "remarks" to it.remarks,
                "add_time" to it.time.toString(), "change_type_desc" to if (it.value >= 0) "收入" else "支出")
        })
    }

    route("user/get_user_give_integral_list") { r ->
        r.page(wallet.gives.filter { it.to == r.me().uid }.sortedByDescending { it.time }.map {
            val from = state.users[it.from]
            mapOf("change_type" to "1", "change_value" to "+${it.value}", "remarks" to it.remarks, "from_uid" to it.from.toString(),
                "add_time" to it.time.toString(), "change_type_desc" to "赠送",
                "from_user_info" to mapOf("uid" to it.from.toString(), "head_pic" to (from?.head_pic ?: ""), "nick_name" to (from?.nick_name ?: "")))
        })
    }
}
