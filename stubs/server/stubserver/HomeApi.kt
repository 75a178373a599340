// Part of the replacement API server (see ApiServer.kt): the home screen (banners, room lists, the charm
// ranking) and the black list. Seed: stubs/server/seed-home.json (banners, black lists).
// Who is online and in which room comes from the IM replacement (io.rong.imlib.IMHub): a connected user is
// online, and a room's visitors are the members of its chat room (named by the rid). The black list is the IM
// service's one (what RongIM.addToBlacklist changes); the server reads and edits it there, as a server of the
// real IM service would.
package stubserver

import com.google.gson.JsonObject
import io.rong.imlib.IMHub

class HomeState {
    val banners = ArrayList<Map<String, String>>()

    fun load(seed: JsonObject) {
        banners.clear()
        for (b in seed.getAsJsonArray("banners")) banners.add(b.asJsonObject.entrySet().associate { it.key to it.value.asString })
        banners.sortBy { it["sort"]?.toIntOrNull() ?: 0 }
        for ((owner, blocked) in seed.getAsJsonObject("blacklists").entrySet()) {
            blocked.asJsonArray.forEach { IMHub.setBlacklisted(owner, it.asString, true) }
        }
    }
}

/** The users in a room (members of its chat room). */
fun visitors(room: Room) = IMHub.getChatRoomMembers(room.rid.toString())

/** The room a user is in (a member of its chat room), or null. */
fun ApiServer.visiting(uid: Long) = state.rooms.values.firstOrNull { uid.toString() in visitors(it) }

fun ApiServer.homeApi() {
    val home = addPart(HomeState()) { load(seed("seed-home.json")) }

    route("banner/get_banner_list") { home.banners }

    // filters as the app sends them: tid, and is_top=2 (recommended), is_hot=2 (hot) or cate_id; hottest first
    route("room/get_room_list") { r ->
        val rows = state.rooms.values.filter { r.opt("tid", "4") == "4" }
            .filter { r.opt("is_top").isEmpty() || it.is_top == r.opt("is_top") }
            .filter { r.opt("is_hot").isEmpty() || it.is_hot == r.opt("is_hot") }
            .filter { r.opt("cate_id").isEmpty() || it.cate_id == r.opt("cate_id") }
            .sortedByDescending { it.hot_value }
        r.page(rows).map { room ->
            val owner = state.users[room.owner]
            mapOf("rid" to room.rid.toString(), "room_number" to room.rid.toString(), "tid" to "4", "cate_id" to room.cate_id,
                "room_name" to room.room_name, "room_cover" to room.room_cover,
                "is_need_password" to if (room.password.isEmpty()) "1" else "2", "is_hot" to room.is_hot,
                "hot_value" to room.hot_value.toString(), "is_top" to room.is_top, "visitor_num" to visitors(room).size.toString(),
                "is_online" to if (IMHub.isConnected(room.owner.toString())) "1" else "2", "room_status" to "1",
                "nick_name" to (owner?.nick_name ?: ""), "sex" to (owner?.sex ?: ""), "room_owner_uid" to room.owner.toString(),
                "category_name" to (state.categories.firstOrNull { it["cate_id"] == room.cate_id }?.get("category_name") ?: ""),
                "pretty_room_number" to room.pretty_room_number.toString())
        }
    }

    // users with charm, most first; a visitor of a room is shown in it
    route("user/get_user_charm_list") { r ->
        r.page(state.users.values.filter { it.charm > 0 }.sortedByDescending { it.charm }).map { u ->
            val room = visiting(u.uid)
            mapOf("uid" to u.uid.toString(), "nick_name" to u.nick_name, "head_pic" to u.head_pic, "autograph" to u.autograph,
                "charm_value" to u.charm.toString(), "charm_level" to (u.charm / 1000).toString(),
                "is_login" to if (IMHub.isConnected(u.uid.toString())) "1" else "2",
                "user_charm_contribution_info" to mapOf("charm_level_image" to "", "contribution_level_image" to ""),
                "user_room_visitor" to mapOf("rid" to (room?.rid ?: 0), "room_name" to (room?.room_name ?: ""), "room_cover" to (room?.room_cover ?: "")))
        }
    }

    route("user/get_blacklist") { r ->
        IMHub.getBlacklist(r.me().uid.toString()).mapNotNull { state.users[it.toLongOrNull()]?.brief() }
    }

    route("user/remove_blacklist") { r ->
        val me = r.me().uid.toString()
        val other = state.user(r.p("user_id")).uid.toString()
        if (!IMHub.isBlacklisted(me, other)) throw Fail("该用户不在黑名单中")
        IMHub.setBlacklisted(me, other, false)
        Ok(null, "已移出黑名单")
    }
}
