// Part of the replacement API server (see ApiServer.kt): players (a user's certified skill in one game, named
// by its pid), their applications, and the orders placed with them. Seed: stubs/server/seed-play.json.
// Orders are paid in coins (User.integral, the balance the order screen shows); confirming an order moves the
// amount to the player's earnings (User.money), cancelling a waiting order refunds it.
// Flags as the app reads them: skill status "1" under review, "2" certified, "3" rejected ("0" = none, in the
// game list); is_top / is_recommend "2" = yes; order status 1 waiting, 2 taken, 3 over with is_over 1 done,
// 2 timed out, 3 cancelled.
package stubserver

import com.google.gson.JsonObject

class Skill(val pid: Int, val uid: Long, val gid: String) {
    var lid = ""
    var price = ""
    var cover_image = ""
    var skill_image = ""
    var sound = ""
    var sound_duration = 0
    var introduction = ""
    var status = "1"
    var remarks = ""
    var is_top = "1"
    var is_recommend = "1"
    var order_count = 0
}

class PlayOrder(val oid: Int, val uid: Long, val skill: Skill, val num: Int, val game_nick_name: String, val add_time: Long) {
    val price = skill.price
    val total = (price.toDouble() * num).let { if (it % 1 == 0.0) it.toLong().toString() else it.toString() }
    var status = 1
    var is_over = 0
    var receive_time = ""
    var complete_time = ""
}

class PlayState {
    val skills = ArrayList<Skill>()
    val orders = ArrayList<PlayOrder>()
    val levels = HashMap<String, List<Map<String, String>>>()
    val prices = ArrayList<String>()
    var serviceUid = ""
    var nextPid = 1
    var nextOid = 1

    fun load(seed: JsonObject) {
        skills.clear()
        orders.clear()
        levels.clear()
        prices.clear()
        serviceUid = seed["service_uid"].asString
        seed.getAsJsonArray("prices").forEach { prices.add(it.asString) }
        for ((gid, g) in seed.getAsJsonObject("games").entrySet()) {
            levels[gid] = g.asJsonObject.getAsJsonArray("levels").map { l ->
                mapOf("lid" to l.asJsonObject["lid"].asString, "gid" to gid, "game_level_name" to l.asJsonObject["game_level_name"].asString)
            }
        }
        for (p in seed.getAsJsonArray("players").map { it.asJsonObject }) {
            val s = Skill(p["pid"].asInt, p["uid"].asLong, p["gid"].asString)
            s.lid = p["lid"].asString
            s.price = p["price"].asString
            s.status = p["status"].asString
            s.is_recommend = p["is_recommend"]?.asString ?: "1"
            s.order_count = p["order_count"]?.asInt ?: 0
            s.sound = p["sound"].asString
            s.skill_image = p["skill_image"].asString
            s.cover_image = p["cover_image"].asString
            s.sound_duration = p["sound_duration"].asInt
            s.introduction = p["introduction"].asString
            s.remarks = p["remarks"]?.asString ?: ""
            skills.add(s)
        }
        for (o in seed.getAsJsonArray("orders").map { it.asJsonObject }) {
            val order = PlayOrder(o["oid"].asInt, o["uid"].asLong, skill(o["pid"].asInt)!!, o["num"].asInt,
                o["game_nick_name"].asString, o["add_time"].asLong)
            order.status = o["status"].asInt
            order.is_over = o["is_over"]?.asInt ?: 0
            orders.add(order)
        }
        nextPid = (skills.maxOfOrNull { it.pid } ?: 300000) + 1
        nextOid = (orders.maxOfOrNull { it.oid } ?: 400000) + 1
    }

    fun skill(pid: Int) = skills.firstOrNull { it.pid == pid }

    fun skillOf(uid: Long, gid: String) = skills.firstOrNull { it.uid == uid && it.gid == gid }

    /** A new skill of a user (an application, or a test's extra player). */
    fun addSkill(uid: Long, gid: String) = Skill(nextPid++, uid, gid).also { skills.add(it) }
}

fun ApiServer.playApi() {
    val play = addPart(PlayState()) { load(seed("seed-play.json")) }

    fun now() = System.currentTimeMillis() / 1000

    fun game(gid: String) = state.games.firstOrNull { it["gid"] == gid } ?: throw Fail("游戏不存在")
    fun gameName(gid: String) = state.games.firstOrNull { it["gid"] == gid }?.get("game_name") ?: ""
    fun levelName(s: Skill) = play.levels[s.gid]?.firstOrNull { it["lid"] == s.lid }?.get("game_level_name") ?: ""
    fun certified(pid: String) = pid.toIntOrNull()?.let { play.skill(it) }?.takeIf { it.status == "2" }
        ?: throw Fail("该陪玩不存在或暂不接单")

    fun Skill.row(): Map<String, Any?> {
        val user = state.users[uid]!!
        return mapOf("pid" to pid.toString(), "gid" to gid, "lid" to lid, "price" to price, "cover_image" to cover_image,
            "sound" to sound, "sound_duration" to sound_duration, "order_duration" to "1", "order_count" to order_count.toString(),
            "order_total_amount" to "", "service_rate" to "100", "flag" to "", "is_top" to is_top, "is_recommend" to is_recommend,
            "is_business" to "1", "base64_nick_name" to "", "sex" to user.sex, "nick_name" to user.nick_name)
    }

    // gid "0" is the 推荐 tab: the recommended players of every game. sort 1 price / 2 orders taken, sort_type 1
    // ascending / 2 descending; else top players first, then by orders taken. sex 1/2 filters, absent = any.
    route("player/get_player_list") { r ->
        val gid = r.p("gid")
        var rows = play.skills.filter { it.status == "2" && (if (gid == "0") it.is_recommend == "2" else it.gid == gid) }
            .filter { r.opt("sex").isEmpty() || state.users[it.uid]?.sex == r.opt("sex") }
        val key: (Skill) -> Double = when (r.opt("sort")) {
            "1" -> { s -> s.price.toDouble() }
            "2" -> { s -> s.order_count.toDouble() }
            else -> { s -> (if (s.is_top == "2") 1e9 else 0.0) + s.order_count }
        }
        rows = if (r.opt("sort").isNotEmpty() && r.opt("sort_type") == "1") rows.sortedBy(key) else rows.sortedByDescending(key)
        r.page(rows).map { it.row() }
    }

    route("player/get_player_info") { r ->
        val s = certified(r.p("pid"))
        val user = state.users[s.uid]!!
        val g = game(s.gid)
        s.row() + mapOf("uid" to user.uid.toString(), "skill_image" to s.skill_image, "introduction" to s.introduction,
            "head_pic" to user.head_pic, "game_info" to mapOf("gid" to s.gid, "game_name" to g["game_name"],
                "game_ico" to g["game_ico"], "sort" to g["sort"]))
    }

    // the order form: the chosen skill and every certified skill of the same player
    route("player/get_player_game_lists") { r ->
        val s = certified(r.p("pid"))
        val user = state.users[s.uid]!!
        mapOf("palyer_info" to mapOf("pid" to s.pid, "price" to s.price, "game_name" to gameName(s.gid),
            "nick_name" to user.nick_name, "head_pic" to user.head_pic),
            "palyer_game_list" to play.skills.filter { it.uid == s.uid && it.status == "2" }
                .map { mapOf("pid" to it.pid, "price" to it.price, "game_name" to gameName(it.gid)) })
    }

    route("player/create_player_order") { r ->
        val me = r.me()
        val s = certified(r.p("pid"))
        val num = r.p("buy_num").toIntOrNull() ?: 0
        if (s.uid == me.uid) throw Fail("不能给自己下单")
        if (num < 1) throw Fail("请选择数量")
        if (r.p("game_nick_name").isBlank()) throw Fail("请输入游戏角色昵称")
        val order = PlayOrder(play.nextOid++, me.uid, s, num, r.p("game_nick_name"), now())
        if (me.integral < order.total.toDouble()) throw Fail("金币不足，请先充值")
        me.integral -= order.total.toDouble()
        play.orders.add(order)
        Ok(order.oid.toString(), "下单成功")
    }

    fun PlayOrder.row(): Map<String, Any?> {
        val player = state.users[skill.uid]!!
        val user = state.users[uid]!!
        return mapOf("oid" to oid, "gid" to skill.gid.toInt(), "pid" to skill.pid, "uid" to uid, "player_uid" to player.uid,
            "order_sn" to "PW$oid", "price" to price, "num" to num, "total_amount" to total, "status" to status.toString(),
            "add_time" to add_time.toString(), "game_name" to gameName(skill.gid), "player_nick_name" to player.nick_name,
            "player_head_pic" to player.head_pic, "player_cover_image" to skill.cover_image, "is_over" to is_over,
            "user_nick_name" to user.nick_name, "user_head_pic" to user.head_pic, "user_cover_image" to "")
    }

    fun orders(r: Req, mine: (PlayOrder) -> Boolean) =
        r.page(play.orders.filter { mine(it) && it.status.toString() == r.p("status") }.sortedByDescending { it.add_time * 1000000 + it.oid })
            .map { it.row() }

    route("player/get_user_order") { r -> val me = r.me().uid; orders(r) { it.uid == me } }

    route("player/get_player_order") { r -> val me = r.me().uid; orders(r) { it.skill.uid == me } }

    fun order(r: Req, asPlayer: Boolean): PlayOrder {
        val me = r.me().uid
        val o = play.orders.firstOrNull { it.oid.toString() == r.p("oid") } ?: throw Fail("订单不存在")
        if ((if (asPlayer) o.skill.uid else o.uid) != me) throw Fail("无权查看该订单")
        return o
    }

    // is_qx: 1 = the viewer may cancel (the buyer, while the order waits)
    fun PlayOrder.info(buyer: Boolean): Map<String, Any?> {
        val player = state.users[skill.uid]!!
        return mapOf("pid" to skill.pid, "gid" to skill.gid.toInt(), "oid" to oid, "order_sn" to "PW$oid", "price" to price,
            "num" to num.toString(), "total_amount" to total, "status" to status, "receive_time" to receive_time,
            "complete_time" to complete_time, "is_over" to is_over, "is_qx" to if (buyer && status == 1) 1 else 2,
            "over_close_time" to "", "service_rate" to 0, "service_comment" to "", "comment_time" to "",
            "add_time" to add_time.toString(), "game_name" to gameName(skill.gid), "player_nick_name" to player.nick_name,
            "game_nick_name" to game_nick_name, "player_uid" to player.uid.toString(), "kf_uid" to play.serviceUid,
            "uid" to uid.toString())
    }

    route("player/get_user_order_info") { r -> order(r, false).info(true) }

    route("player/get_player_order_info") { r -> order(r, true).info(false) }

    route("player/take_player_order") { r ->
        val o = order(r, true)
        if (o.status != 1) throw Fail("订单状态已改变")
        o.status = 2
        o.receive_time = now().toString()
        Ok(null, "接单成功")
    }

    route("player/cancel_order") { r ->
        val o = order(r, false)
        if (o.status != 1) throw Fail("陪玩已接单，无法取消")
        o.status = 3
        o.is_over = 3
        o.complete_time = now().toString()
        r.me().integral += o.total.toDouble()
        Ok(null, "订单已取消")
    }

    route("player/confirm_palyer_order") { r ->
        val o = order(r, false)
        if (o.status != 2) throw Fail("订单状态已改变")
        o.status = 3
        o.is_over = 1
        o.complete_time = now().toString()
        o.skill.order_count++
        state.users[o.skill.uid]!!.money += o.total.toDouble()
        Ok(null, "订单已完成")
    }

    // certification: every game with my state in it
    route("player/get_player_game_list") { r ->
        val me = r.me().uid
        state.games.map { g -> g + mapOf("game_ico2" to (g["game_ico1"] ?: ""), "status" to (play.skillOf(me, g["gid"]!!)?.status ?: "0")) }
    }

    route("game/get_game_info") { r ->
        val g = game(r.p("gid"))
        mapOf("gid" to g["gid"], "game_name" to g["game_name"], "cover_image" to "", "skill_image" to "", "game_ico" to g["game_ico"],
            "sort" to g["sort"], "skill_level_list" to (play.levels[g["gid"]] ?: emptyList()))
    }

    route("player/get_player_price_list") { play.prices }

    fun mySkill(r: Req) = play.skillOf(r.me().uid, r.p("gid")) ?: throw Fail("未提交该游戏的认证")

    route("player/get_apply_status") { r -> mySkill(r).let { mapOf("gid" to it.gid, "status" to it.status, "remarks" to it.remarks) } }

    route("player/get_apply_info") { r ->
        val s = mySkill(r)
        mapOf("gid" to s.gid, "lid" to s.lid, "price" to s.price, "skill_image" to s.skill_image, "cover_image" to s.cover_image,
            "sound" to s.sound, "sound_duration" to s.sound_duration.toString(), "introduction" to s.introduction, "status" to s.status,
            "remarks" to s.remarks, "game_level_name" to levelName(s), "game_name" to gameName(s.gid), "game_cover_image" to "",
            "game_skill_image" to "")
    }

    // an application (new, or an edit of a certified / rejected one) goes to review again
    fun check(r: Req, gid: String) {
        if (play.levels[gid]?.none { it["lid"] == r.p("skill_level") } != false) throw Fail("请选择技能等级")
        if (r.p("price") !in play.prices) throw Fail("请选择单价")
        for (field in listOf("skill_image", "cover_image", "sound")) if (r.p(field).isEmpty()) throw Fail("请上传图片和录音")
    }

    fun fill(r: Req, s: Skill) {
        s.lid = r.p("skill_level")
        s.price = r.p("price")
        s.skill_image = r.p("skill_image")
        s.cover_image = r.p("cover_image")
        s.sound = r.p("sound")
        s.sound_duration = r.int("sound_duration")
        s.introduction = r.opt("introduction")
        s.status = "1"
        s.remarks = ""
    }

    route("player/apply_play_game") { r ->
        val me = r.me()
        game(r.p("gid"))
        if (me.is_real != "1") throw Fail("请先完成实名认证")
        if (play.skillOf(me.uid, r.p("gid")) != null) throw Fail("该游戏已提交过认证")
        check(r, r.p("gid"))
        fill(r, play.addSkill(me.uid, r.p("gid")))
        Ok(null, "提交成功，请等待审核")
    }

    route("player/edit_play_game") { r ->
        val s = mySkill(r)
        if (s.status == "1") throw Fail("认证审核中，请耐心等待")
        check(r, s.gid)
        fill(r, s)
        Ok(null, "修改成功，请等待审核")
    }
}
