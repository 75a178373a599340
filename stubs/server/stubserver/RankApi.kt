// Part of the replacement API server (see ApiServer.kt): ranks computed from the gifts sent (GiftState.sends) — a
// room's and all rooms' contribution and charm ranks by day/week/month, the gift feed and the top givers — and the
// room's settings (name, category, cover, password, notice, background) and admins. Seed: stubs/server/seed-rank.json
// (room backgrounds).
package stubserver

import com.google.gson.JsonObject

class RankState {
    /** Room backgrounds: bid to (image_name, image file). */
    val backgrounds = LinkedHashMap<String, Pair<String, String>>()

    fun load(seed: JsonObject) {
        backgrounds.clear()
        for (b in seed.getAsJsonArray("backgrounds").map { it.asJsonObject }) {
            backgrounds[b["bid"].asString] = b["image_name"].asString to b["image"].asString
        }
    }
}

fun ApiServer.rankApi() {
    val ranks = addPart(RankState()) { load(seed("seed-rank.json")) }
    val gifts = part<GiftState>()
    val rooms = part<RoomState>()

    fun bgUrl(bid: String) = ranks.backgrounds[bid]?.let { image(it.second) } ?: ""

    /** time "1": the last day, "2": week, "3": month. */
    fun since(time: String) = now() - 86400L * when (time) { "1" -> 1; "2" -> 7; "3" -> 30; else -> throw Fail("参数错误") }

    fun GiftState.Send.value() = gift.price * num

    /** type "1": contribution (the value of the gifts a user sent), "2": charm (received); the biggest first. */
    fun rank(rid: Long?, time: String, type: String): Map<String, Any> {
        if (type != "1" && type != "2") throw Fail("参数错误")
        val from = since(time)
        val sends = gifts.sends.filter { (rid == null || it.rid == rid) && it.time > from }
        val list = sends.groupBy { if (type == "1") it.from else it.to }.mapValues { (_, s) -> s.sumOf { it.value() } }
            .entries.sortedByDescending { it.value }.mapNotNull { (uid, value) ->
                state.users[uid]?.let { u ->
                    mapOf("uid" to u.uid.toString(), "head_pic" to u.head_pic, "levels" to 0, "level_value" to "", "sex" to (u.sex.toIntOrNull() ?: 0),
                        "nick_name" to u.nick_name, "special_uid" to u.special_uid,
                        "charm_value" to if (type == "2") value.toString() else "", "contribution_value" to if (type == "1") value.toString() else "",
                        "charm_image" to "", "contribution_image" to "", "rank_value" to value.toString())
                }
            }
        val today = gifts.sends.filter { (rid == null || it.rid == rid) && it.time > since("1") }.sumOf { it.value() }
        return mapOf("hot_value_day" to today, "list" to list)
    }

    route("room/get_room_rank") { r -> rank(state.room(r.p("rid")).rid, r.p("time"), r.p("type")) }

    fun giver(u: User?) = mapOf("uid" to (u?.uid?.toString() ?: ""), "base64_nick_name" to "", "head_pic" to (u?.head_pic ?: ""),
        "sex" to (u?.sex ?: ""), "special_uid" to (u?.special_uid ?: ""), "charm_level" to "", "charm_value" to "",
        "contribution_level" to "", "contribution_value" to "", "nick_name" to (u?.nick_name ?: ""), "charm_image" to "",
        "contribution_image" to "", "avatar_play_image" to "")

    fun receiver(u: User?) = mapOf("uid" to (u?.uid?.toString() ?: ""), "base64_nick_name" to "", "head_pic" to (u?.head_pic ?: ""),
        "nick_name" to (u?.nick_name ?: ""))

    fun GiftState.Send.feed() = mapOf("user_info" to giver(state.users[from]), "receive_info" to receiver(state.users[to]),
        "room_name" to (state.rooms[rid]?.room_name ?: ""), "base_image" to gift.image, "add_time" to time.toString())

    // without a room: type "1"/"2" the ranks of all rooms (rid empty); with a page, type "3" the gift feed (newest
    // first; "one" the most valuable of the last day, else the newest) and "4" giver and receiver pairs by the value
    // given (rank_order)
    route("room/get_user_rank") { r ->
        when (r.p("type")) {
            "3" -> mapOf("list" to r.page(gifts.sends.sortedByDescending { it.time }.map { it.feed() }),
                "one" to (gifts.sends.filter { it.time > since("1") }.maxByOrNull { it.value() } ?: gifts.sends.maxByOrNull { it.time })?.feed())
            "4" -> mapOf("list" to r.page(gifts.sends.groupBy { it.from to it.to }.mapValues { (_, s) -> s.sumOf { it.value() } }
                .entries.sortedByDescending { it.value }.mapIndexed { i, (pair, value) ->
                    mapOf("user_info" to giver(state.users[pair.first]), "receive_info" to receiver(state.users[pair.second]),
                        "rank_value" to value.toString(), "rank_order" to (i + 1).toString())
                }))
            else -> rank(null, r.p("time"), r.p("type"))
        }
    }

    route("room/get_room_background_list") {
        ranks.backgrounds.map { (bid, b) -> mapOf("bid" to bid, "image_name" to b.first, "image_url" to image(b.second)) }
    }

    fun manager(room: Room, me: User) {
        if (me.uid != room.owner && me.uid !in room.admins) throw Fail("没有权限")
    }

    // the owner and the admins; an empty room_password takes the password off
    route("room/modify_room_info") { r ->
        val room = state.room(r.p("rid"))
        manager(room, r.me())
        val name = r.opt("room_name").trim()
        if (name.isEmpty()) throw Fail("房间名称不能为空")
        val cate = r.opt("cate_id").ifEmpty { room.cate_id }
        if (state.categories.none { it["cate_id"] == cate }) throw Fail("请选择房间类型")
        val bid = r.opt("room_background_id")
        if (bid.isNotEmpty() && bid !in ranks.backgrounds) throw Fail("背景不存在")
        room.room_name = name
        room.room_intro = r.opt("room_intro").trim()
        room.cate_id = cate
        room.room_cover = r.opt("room_cover", room.room_cover)
        room.password = r.opt("room_password").trim()
        room.room_background_id = bid
        room.room_background_image = bgUrl(bid)
        Ok(null, "修改成功")
    }

    fun row(u: User) = mapOf("uid" to u.uid.toString(), "head_pic" to u.head_pic, "sex" to u.sex, "special_uid" to u.special_uid,
        "charm_level" to "0", "contribution_level" to "0", "nick_name" to u.nick_name)

    // the admins, and the users in the room who could become one (not the owner, not an admin)
    route("room/get_room_admin_list") { r ->
        val room = state.room(r.p("rid"))
        mapOf("room_admin_list" to room.admins.mapNotNull { state.users[it] }.map { row(it) },
            "room_visitor_list" to rooms.room(room.rid).online.filter { it != room.owner && it !in room.admins }.mapNotNull { state.users[it] }.map { row(it) })
    }

    fun owner(r: Req): Pair<Room, User> {
        val room = state.room(r.p("rid"))
        if (r.me().uid != room.owner) throw Fail("只有房主可以设置管理员")
        return room to state.user(r.p("uid"))
    }

    route("room/set_room_admin") { r ->
        val (room, u) = owner(r)
        if (u.uid == room.owner) throw Fail("不能设置房主为管理员")
        if (!room.admins.add(u.uid)) throw Fail("该用户已是管理员")
        Ok(null, "设置成功")
    }

    route("room/unset_room_admin") { r ->
        val (room, u) = owner(r)
        if (!room.admins.remove(u.uid)) throw Fail("该用户不是管理员")
        Ok(null, "已取消管理员")
    }
}
