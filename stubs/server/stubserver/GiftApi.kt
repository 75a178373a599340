// Part of the replacement API server (see ApiServer.kt): gifts, the backpack, treasure boxes and coin transfers in
// the voice room (module_live LiveApiService). Coins are User.integral, changed through the wallet's coin log
// (WalletState.coins); a gift raises the receiver's charm (User.charm, and on the room's seats: RoomState.addCharm)
// and is kept for the ranks (GiftState.sends) and the "my" gift records and levels (MyState.gifts). Box prizes are
// drawn here by weight and go to the opener's backpack. The room hears of gifts (socket 302, server-wide 306) and
// boxes (303, big prizes server-wide 304). Seed: stubs/server/seed-gifts.json.
package stubserver

import com.google.gson.JsonObject
import kotlin.random.Random

class GiftState {
    /** type "1": gift, "2": nobility gift; gift_type "1": small (flies to the seat), "2": big (full-screen effect). */
    class Gift(val gid: String, val type: String, val name: String, val price: Int, val gift_type: String, val image: String,
               val play_image: String, val is_public_server: String, val level_name: String)
    class Send(val rid: Long, val from: Long, val to: Long, val gift: Gift, val num: Int, val time: Long)

    /** A box type (the apps' tid): its price is the config's price_key; rank_type is the box_type of its luck ranking. */
    class Box(val tid: String, val name: String, val price_key: String, val rank_type: String, val prizes: List<Prize>)

    /** pool: shown in the box's prize pool (and on its wheel); every prize may be drawn. */
    class Prize(val gift: Gift, val weight: Int, var pool: Boolean)

    /** One opening: count boxes for cost coins, won the prizes (gift to number). */
    class Open(val uid: Long, val box: Box, val count: Int, val cost: Int, val won: Map<Gift, Int>, val time: Long) {
        val value get() = won.entries.sumOf { it.key.price * it.value }
    }

    val gifts = LinkedHashMap<String, Gift>()

    /** Each user's backpack: gid to number, in the order they came. */
    val packs = HashMap<Long, LinkedHashMap<String, Int>>()
    val sends = ArrayList<Send>()
    val boxes = LinkedHashMap<String, Box>()
    val opens = ArrayList<Open>()
    var note = ""

    /** A prize worth this much is announced in every room (304). */
    var serverWidePrize = 0
    var random = Random(0)

    /** image: a picture the app can load (the wheel draws them), served by ApiServer.image. */
    fun load(seed: JsonObject, image: (String) -> String) {
        listOf(gifts.values, packs.values, sends, boxes.values, opens).forEach { it.clear() }
        random = Random(seed["random_seed"].asInt)
        note = seed["note"].asString
        serverWidePrize = seed["server_wide_prize"].asInt
        for (g in seed.getAsJsonArray("gifts").map { it.asJsonObject }) {
            val s = { k: String -> g[k]?.asString ?: "" }
            gifts[s("gid")] = Gift(s("gid"), s("type"), s("name"), g["price"].asInt, s("gift_type"), image("gift_${s("gid")}.png"),
                if (s("gift_type") == "2") "http://127.0.0.1/files/gift_${s("gid")}.svga" else "", s("is_public_server").ifEmpty { "0" }, s("level_name"))
        }
        for ((uid, pack) in seed.getAsJsonObject("packs").entrySet()) {
            packs[uid.toLong()] = pack.asJsonObject.entrySet().associateTo(LinkedHashMap()) { it.key to it.value.asInt }
        }
        for (s in seed.getAsJsonArray("sends").map { it.asJsonObject }) {
            sends.add(Send(s["rid"].asLong, s["from"].asLong, s["to"].asLong, gifts[s["gid"].asString]!!, s["num"].asInt, now() - s["ago"].asLong))
        }
        for (b in seed.getAsJsonArray("boxes").map { it.asJsonObject }) {
            boxes[b["tid"].asString] = Box(b["tid"].asString, b["name"].asString, b["price_key"].asString, b["rank_type"].asString,
                b.getAsJsonArray("prizes").map { it.asJsonObject }.map { Prize(gifts[it["gid"].asString]!!, it["weight"].asInt, it["pool"]?.asBoolean != false) })
        }
    }

    fun pack(uid: Long) = packs.getOrPut(uid) { LinkedHashMap() }

    fun draw(box: Box): Gift {
        var n = random.nextInt(box.prizes.sumOf { it.weight })
        return box.prizes.first { n -= it.weight; n < 0 }.gift
    }
}

fun ApiServer.giftApi() {
    val gifts = addPart(GiftState()) { load(seed("seed-gifts.json"), ::image) }
    val wallet = part<WalletState>()
    val rooms = part<RoomState>()

    fun whole(v: Double) = v.toLong().toString()

    fun GiftState.Gift.bean() = mapOf("gid" to gid, "type" to type, "gift_name" to name, "gift_price" to price.toString(),
        "base_image" to image, "play_image" to play_image, "is_public_screen" to "1", "is_public_server" to is_public_server,
        "level_name" to level_name)

    fun who(u: User) = mapOf("uid" to u.uid.toString(), "nick_name" to u.nick_name)

    route("room/get_gift_list") { r ->
        val me = r.me()
        val pack = gifts.pack(me.uid).mapNotNull { (gid, num) -> gifts.gifts[gid]?.let { it to num } }
        mapOf("integral" to whole(me.integral), "user_pack_gift_total_price" to pack.sumOf { it.first.price * it.second }.toString(),
            "gift_list" to gifts.gifts.values.filter { it.type == "1" }.map { it.bean() },
            "nobility_gift_list" to gifts.gifts.values.filter { it.type == "2" }.map { it.bean() },
            "user_pack_gift_list" to pack.map { (g, num) -> g.bean() + ("num" to num) })
    }

    /** Gives each receiver num of a gift in a room: charm, records, the room's socket (302) and, for a gift shown everywhere, 306. */
    fun give(room: Room, me: User, to: List<User>, sent: List<Pair<GiftState.Gift, Int>>, pack: Boolean) {
        val rows = ArrayList<Pair<GiftState.Gift, Map<String, Any>>>()
        for (u in to) for ((gift, num) in sent) {
            gifts.sends.add(GiftState.Send(room.rid, me.uid, u.uid, gift, num, now()))
            part<MyState>().gifts.add(MyState.Gift(me.uid, u.uid, gift.gid, gift.name, gift.price, num, if (pack) "2" else "1", gift.image, now()))
            rooms.addCharm(room.rid, u.uid, gift.price * num)
            u.charm += gift.price * num
            rows.add(gift to mapOf("gift_name" to gift.name, "gift_type" to gift.gift_type, "num" to num.toString(), "base_image" to gift.image,
                "play_image" to gift.play_image, "send_user_info" to who(me), "recived_user_info" to who(u)))
        }
        RoomSocket.push(room.rid, 302, rows.map { it.second })
        val everywhere = rows.filter { it.first.is_public_server == "1" }.map { it.second }
        if (everywhere.isNotEmpty()) {
            RoomSocket.pushAll(306, mapOf("room_info" to mapOf("rid" to room.rid.toString(), "room_name" to room.room_name), "gift_list" to everywhere))
        }
    }

    // pack "1": bought with coins (gift and nobility tabs), "2": from the backpack; to_uid_list: the receivers' uids
    route("gift/send_gift") { r ->
        val me = r.me()
        val room = state.room(r.p("rid"))
        val to = r.p("to_uid_list").split(',').filter { it.isNotBlank() }.map { state.user(it.trim()) }.distinctBy { it.uid }
        if (to.isEmpty()) throw Fail("请选择要送的麦位或者用户！")
        if (to.any { it.uid == me.uid }) throw Fail("不能给自己送礼物")
        val num = r.opt("num").toIntOrNull()?.takeIf { it > 0 } ?: throw Fail("请选择礼物数量")
        val gift = gifts.gifts[r.p("gid")] ?: throw Fail("礼物不存在")
        if (r.p("pack") == "2") {
            val pack = gifts.pack(me.uid)
            val have = pack[gift.gid] ?: 0
            if (have < num * to.size) throw Fail("背包礼物数量不足")
            if (have == num * to.size) pack.remove(gift.gid) else pack[gift.gid] = have - num * to.size
        } else {
            wallet.coins(me, -(gift.price * num * to.size).toDouble(), "赠送${gift.name}")
        }
        give(room, me, to, listOf(gift to num), r.p("pack") == "2")
        Ok(null, "赠送成功")
    }

    // the whole backpack to one user
    route("gift/send_all_pack_gift") { r ->
        val me = r.me()
        val room = state.room(r.p("rid"))
        val to = state.user(r.p("recived_uid"))
        if (to.uid == me.uid) throw Fail("不能给自己送礼物")
        val pack = gifts.pack(me.uid)
        val sent = pack.mapNotNull { (gid, num) -> gifts.gifts[gid]?.let { it to num } }
        if (sent.isEmpty()) throw Fail("我的背包空空如也~")
        pack.clear()
        give(room, me, listOf(to), sent, true)
        Ok(null, "赠送成功")
    }

    fun box(tid: String) = gifts.boxes[tid] ?: throw Fail("宝箱不存在")

    // open_num boxes of type tid at the config's price each; the prizes go to the backpack
    route("box/open_box") { r ->
        val me = r.me()
        val room = state.room(r.p("rid"))
        val box = box(r.p("tid"))
        val count = r.opt("open_num").toIntOrNull()?.takeIf { it in 1..999 } ?: throw Fail("请输入正确的开箱次数")
        val cost = state.config[box.price_key].asInt * count
        wallet.coins(me, -cost.toDouble(), "开${box.name}")
        val won = LinkedHashMap<GiftState.Gift, Int>()
        repeat(count) { gifts.draw(box).let { g -> won[g] = (won[g] ?: 0) + 1 } }
        val open = GiftState.Open(me.uid, box, count, cost, won.entries.sortedByDescending { it.key.price }.associate { it.key to it.value }, now())
        gifts.opens.add(open)
        val pack = gifts.pack(me.uid)
        open.won.forEach { (g, n) -> pack[g.gid] = (pack[g.gid] ?: 0) + n }
        fun rows(which: Collection<GiftState.Gift>) = which.map {
            mapOf("gift_name" to it.name, "gift_price" to it.price.toString(), "base_image" to it.image, "open_num" to open.won[it].toString(), "type_name" to box.name)
        }
        RoomSocket.push(room.rid, 303, mapOf("gift_list" to rows(open.won.keys), "user_info" to who(me)))
        val big = open.won.keys.filter { it.price >= gifts.serverWidePrize }
        if (big.isNotEmpty()) RoomSocket.pushAll(304, mapOf("gift_list" to rows(big), "user_info" to who(me)))
        mapOf("user_money" to me.integral.toInt(), "user_win_gift_total_value" to open.value,
            "win_gift_list" to open.won.map { (g, n) ->
                g.bean() + mapOf("gift_type" to g.gift_type, "open_num" to n.toString(), "box_type" to box.tid,
                    "surprise" to if (g.price >= gifts.serverWidePrize) 1 else 0)
            })
    }

    route("box/get_box_list") { r -> box(r.p("tid")).prizes.filter { it.pool }.map { it.gift.bean() } }

    route("box/get_box_note") { gifts.note }

    // today's coins spent on boxes of this type (out_amount), the value won (in_amount) and their ratio
    route("box/get_user_box_count") { r ->
        val me = r.me().uid
        val today = gifts.opens.filter { it.uid == me && it.box.tid == r.p("type") && it.time > now() - 86400 }
        val out = today.sumOf { it.cost }
        val got = today.sumOf { it.value }
        mapOf("out_amount" to out.toString(), "in_amount" to got.toString(), "rate" to if (out == 0) "0%" else "${got * 100 / out}%")
    }

    // the user's prizes, newest first (page_limit rows a page)
    route("box/get_user_box_gift_list") { r ->
        val me = r.me().uid
        r.page(gifts.opens.filter { it.uid == me }.reversed().flatMap { o ->
            o.won.map { (g, n) ->
                mapOf("gid" to g.gid, "num" to n.toString(), "add_time" to o.time.toString(), "gift_name" to g.name,
                    "base_image" to g.image, "gift_price" to g.price.toString())
            }
        })
    }

    // luck ranking of a box family (box_type): each opening's best prize, the most valuable first
    route("box/get_box_user_sqb_rank") { r ->
        r.page(gifts.opens.filter { it.box.rank_type == r.p("box_type") }
            .sortedWith(compareByDescending<GiftState.Open> { it.won.keys.first().price }.thenByDescending { it.time })
            .map { o ->
                val (g, n) = o.won.entries.first()
                val u = state.users[o.uid]
                mapOf("uid" to o.uid.toString(), "num" to n.toString(), "total_open_num" to o.count.toString(), "add_time" to o.time.toString(),
                    "nick_name" to (u?.nick_name ?: ""), "head_pic" to (u?.head_pic ?: ""), "gift_name" to g.name, "base_image" to g.image,
                    "box_type_name" to o.box.name)
            })
    }

    // coins from an agent (RoomState.agents: the user card offers 转赠 to them) to another user
    route("user/user_give_integral") { r ->
        val me = r.me()
        if (me.uid !in rooms.agents) throw Fail("暂无转赠权限")
        val to = state.user(r.p("reveive_uid"))
        if (to.uid == me.uid) throw Fail("不能转赠给自己")
        val amount = r.opt("integral").toIntOrNull()?.takeIf { it > 0 } ?: throw Fail("请输入正确的转赠数量")
        wallet.coins(me, -amount.toDouble(), "转赠给${to.nick_name}")
        wallet.coins(to, amount.toDouble(), "${me.nick_name}转赠")
        wallet.gives.add(WalletState.Give(me.uid, to.uid, amount, "房间转赠", now()))
        Ok(null, "转赠成功")
    }
}
