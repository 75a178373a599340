// Part of the replacement API server (see ApiServer.kt): the "my" pages — trade passwords, account cancellation,
// feedback, levels (from the gifts a user received and sent), collected rooms, decorations, relations and the
// gift records. Seed: stubs/server/seed-my.json.
package stubserver

import com.google.gson.JsonObject

class MyState {
    class Gift(val from: Long, val to: Long, val gid: String, val name: String, val price: Int, val num: Int,
               val from_type: String, val image: String, val time: Long)
    class Collect(val uid: Long, val rid: Long, val time: Long)
    class Decoration(val udid: String, val uid: Long, val type: String, val title: String, val image: String, val end_time: Long) {
        var using = false
    }
    class Relation(val rid: String, val type: String, val uid: Long, val recived_uid: Long, val add_time: Long, val over_time: Long)

    val tradePasswords = HashMap<Long, String>()
    val feedback = ArrayList<Pair<Long, String>>()

    /** Value needed for each level: level n needs levels[n]. */
    val levels = ArrayList<Int>()
    val gifts = ArrayList<Gift>()
    val collects = ArrayList<Collect>()
    val decorations = ArrayList<Decoration>()
    val relations = ArrayList<Relation>()
    var nextRelation = 1

    fun load(seed: JsonObject) {
        listOf(tradePasswords.values, feedback, levels, gifts, collects, decorations, relations).forEach { it.clear() }
        nextRelation = 1
        seed.getAsJsonArray("levels").forEach { levels.add(it.asInt) }
        for (g in seed.getAsJsonArray("gifts").map { it.asJsonObject }) {
            gifts.add(Gift(g["from"].asLong, g["to"].asLong, g["gid"].asString, g["name"].asString, g["price"].asInt,
                g["num"].asInt, g["from_type"].asString, "", g["time"].asLong))
        }
        seed.getAsJsonArray("collects").map { it.asJsonObject }.forEach { collects.add(Collect(it["uid"].asLong, it["rid"].asLong, it["time"].asLong)) }
        for (d in seed.getAsJsonArray("decorations").map { it.asJsonObject }) {
            decorations.add(Decoration(d["udid"].asString, d["uid"].asLong, d["type"].asString, d["title"].asString, "",
                now() + d["days"].asLong * 86400).apply { using = d["using"]?.asBoolean == true })
        }
        for (r in seed.getAsJsonArray("relations").map { it.asJsonObject }) {
            relations.add(Relation((nextRelation++).toString(), r["type"].asString, r["uid"].asLong, r["recived_uid"].asLong,
                r["time"].asLong, r["time"].asLong + 30 * 86400))
        }
    }

    /** The rooms a user has collected that still stand. */
    fun collected(uid: Long, state: State) = collects.filter { it.uid == uid && it.rid in state.rooms }

    fun charm(uid: Long) = gifts.filter { it.to == uid }.sumOf { it.price * it.num }
    fun contribution(uid: Long) = gifts.filter { it.from == uid }.sumOf { it.price * it.num }
}

fun ApiServer.myApi() {
    val my = addPart(MyState()) { load(seed("seed-my.json")) }

    route("user/modify_trade_password") { r ->
        val me = r.me()
        if (r.p("phone") != me.phone) throw Fail("手机号与当前账号不符")
        if (r.p("sms_code").isEmpty() || state.smsCodes[me.phone] != r.p("sms_code")) throw Fail("验证码错误")
        if (r.p("trade_password").isEmpty()) throw Fail("请输入交易密码")
        state.smsCodes.remove(me.phone)
        my.tradePasswords[me.uid] = r.p("trade_password")
        Ok(null, "交易密码设置成功")
    }

    // the account goes with its sessions; the trade password confirms it
    route("user/cancel_user_account") { r ->
        val me = r.me()
        val password = my.tradePasswords[me.uid] ?: throw Fail("请先设置交易密码")
        if (r.opt("trade_password") != password) throw Fail("交易密码错误")
        state.users.remove(me.uid)
        Ok(null, "账号已注销")
    }

    route("suggest/create_suggest") { r ->
        val me = r.me()
        if (r.opt("content").isBlank()) throw Fail("请填写反馈内容")
        my.feedback.add(me.uid to r.p("content"))
        Ok(null, "提交成功")
    }

    fun level(value: Int): Map<String, Any> {
        val now = my.levels.indexOfLast { value >= it }
        val next = minOf(now + 1, my.levels.size - 1)
        return mapOf("now_level" to now, "now_value" to value, "now_level_image" to "", "next_level" to next,
            "next_level_image" to "", "next_value" to my.levels[next])
    }

    // charm: the value of the gifts received; contribution: of the gifts sent
    route("user/get_user_level_info") { r ->
        val me = r.me().uid
        mapOf("charm_level_info" to level(my.charm(me)), "contribution_level_info" to level(my.contribution(me)))
    }

    route("room/get_user_collect_list") { r ->
        val me = r.me().uid
        r.page(my.collected(me, state).sortedByDescending { it.time }.mapIndexed { i, c ->
            val room = state.rooms[c.rid]!!
            mapOf("id" to i + 1, "uid" to me, "rid" to room.rid, "add_time" to c.time, "update_time" to c.time,
                "room_owner_uid" to room.owner, "room_number" to room.rid, "room_name" to room.room_name,
                "room_cover" to room.room_cover, "hot_value" to room.hot_value)
        })
    }

    fun decoration(r: Req) = my.decorations.firstOrNull { it.udid == r.p("udid") && it.uid == r.me().uid } ?: throw Fail("装扮不存在")

    route("user/get_user_decorate_list") { r ->
        val me = r.me().uid
        r.page(my.decorations.filter { it.uid == me && it.type == r.p("type") }.map {
            mapOf("udid" to it.udid, "base_image" to it.image, "title" to it.title, "type" to it.type,
                "is_using" to if (it.using) 1 else 0, "end_time" to it.end_time)
        })
    }

    // one decoration of a type is worn at a time
    route("user/set_user_decorate") { r ->
        val d = decoration(r)
        if (d.end_time < now()) throw Fail("装扮已过期")
        my.decorations.filter { it.uid == d.uid && it.type == d.type }.forEach { it.using = false }
        d.using = true
        Ok(null, "佩戴成功")
    }

    route("user/cancel_user_decorate") { r ->
        decoration(r).using = false
        Ok(null, "已取消佩戴")
    }

    fun MyState.Relation.bean(): Map<String, Any> {
        fun who(uid: Long) = state.users[uid].let { mapOf("uid" to uid.toString(), "nick_name" to (it?.nick_name ?: ""), "head_pic" to (it?.head_pic ?: "")) }
        return mapOf("rid" to rid, "type" to type, "uid" to uid.toString(), "recived_uid" to recived_uid.toString(),
            "is_delete" to "0", "delete_time" to "", "add_time" to add_time.toString(), "update_time" to add_time.toString(),
            "over_time" to over_time.toString(), "user_info" to who(uid), "reciveduser_info" to who(recived_uid))
    }

    // type "0": every type
    fun relations(r: Req, which: (MyState.Relation) -> Boolean) = r.page(my.relations.filter { which(it) && (r.p("type") == "0" || it.type == r.p("type")) }
        .sortedByDescending { it.add_time }.map { it.bean() })

    // the relations I applied for
    route("user/get_user_relation_list") { r -> r.me().uid.let { me -> relations(r) { it.uid == me } } }

    // a user's relations: the ones others applied for with them
    route("user/get_other_user_relation_list") { r -> state.user(r.p("uid")).uid.let { uid -> relations(r) { it.recived_uid == uid } } }

    // type 1: teacher, 2: cp, 3: girls; paid in coins at the config's price, for 30 days
    route("user/apply_user_relation") { r ->
        val me = r.me()
        val other = state.user(r.p("recived_uid"))
        val price = when (r.p("type")) {
            "1" -> "teacher_relation_price"; "2" -> "cp_relation_price"; "3" -> "girls_relation_price"; else -> throw Fail("请选择关系")
        }.let { state.config[it].asInt }
        if (other.uid == me.uid) throw Fail("不能和自己建立关系")
        if (my.relations.any { it.uid == me.uid && it.recived_uid == other.uid && it.type == r.p("type") }) throw Fail("已建立该关系")
        part<WalletState>().coins(me, -price.toDouble(), "购买关系")
        my.relations.add(MyState.Relation((my.nextRelation++).toString(), r.p("type"), me.uid, other.uid, now(), now() + 30 * 86400))
        Ok(null, "关系建立成功")
    }

    // either side may end a relation
    route("user/delete_user_relation") { r ->
        val me = r.me().uid
        val relation = my.relations.firstOrNull { it.rid == r.p("rid") } ?: throw Fail("关系不存在")
        if (me != relation.uid && me != relation.recived_uid) throw Fail("无权解除该关系")
        my.relations.remove(relation)
        Ok(null, "解除成功")
    }

    // per other user: the total value of the gifts of one kind (gift_from_type 1: coin gifts, 2: bag gifts)
    fun totals(r: Req, received: Boolean): List<Map<String, Any>> {
        val me = r.me().uid
        return r.page(my.gifts.filter { (if (received) it.to else it.from) == me && it.from_type == r.p("gift_from_type") }
            .groupBy { if (received) it.from else it.to }
            .map { (other, list) ->
                val u = state.users[other]
                mapOf("receive_uid" to (if (received) me else other).toString(), "total_send_amount" to list.sumOf { it.price * it.num }.toString(),
                    "last_send_time" to list.maxOf { it.time },
                    "send_user_info" to mapOf("nick_name" to (u?.nick_name ?: ""), "head_pic" to (u?.head_pic ?: ""), "uid" to other.toString()))
            }.sortedByDescending { it["last_send_time"] as Long })
    }

    fun details(r: Req, received: Boolean): List<Map<String, Any>> {
        val me = r.me().uid
        val other = r.p("uid").toLongOrNull()
        return r.page(my.gifts.filter {
            (if (received) it.to == me && it.from == other else it.from == me && it.to == other) && it.from_type == r.p("gift_from_type")
        }.sortedByDescending { it.time }.map {
            mapOf("gid" to it.gid, "gift_name" to it.name, "gift_price" to it.price.toString(), "gift_num" to it.num.toString(),
                "gift_total_price" to (it.price * it.num).toString(), "add_time" to it.time.toString(), "base_image" to it.image)
        })
    }

    route("user/get_receive_gift_user_list") { r -> totals(r, true) }
    route("user/get_send_gift_user_list") { r -> totals(r, false) }
    route("user/get_receive_gift_list") { r -> details(r, true) }
    route("user/get_send_gift_list") { r -> details(r, false) }
}
