// Part of the replacement API server (see ApiServer.kt): search, a user's homepage, editing one's profile and
// album, and real-name verification. Albums and real-name submissions are this area's state (ProfileState, seeded
// from stubs/server/seed-profile.json with the seed users' profiles); users, rooms and follows are the core State's;
// the gifts, collected rooms and relations a homepage shows are the my area's (MyState); the room a user is in comes
// from the IM hub (visiting, HomeApi.kt).
package stubserver

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ProfileAlbum(val aid: Long, val image: String)

class ProfileState {
    val albums = HashMap<Long, MutableList<ProfileAlbum>>()

    /** Real-name submissions in the order they came: the user's uid and the fields sent. */
    val realNames = ArrayList<Pair<Long, Map<String, String>>>()
    private var nextAid = 1L

    fun load(seed: JsonObject, state: State) {
        albums.clear()
        realNames.clear()
        nextAid = 1
        for ((uid, p) in seed.getAsJsonObject("profiles").entrySet()) {
            val user = state.user(uid)
            val o = p.asJsonObject
            user.birthday = o["birthday"]?.asString ?: user.birthday
            user.autograph = o["autograph"]?.asString ?: user.autograph
            user.hobby = o["hobby"]?.asString ?: user.hobby
            o["albums"]?.asJsonArray?.forEach { addAlbum(user.uid, "${state.server.host}/files/${it.asString}") }
        }
    }

    fun addAlbum(uid: Long, image: String) = albums.getOrPut(uid) { ArrayList() }.add(ProfileAlbum(nextAid++, image))
}

/** Years since the birthday ("yyyy-MM-dd"), "0" when there is none. */
private fun age(birthday: String): String {
    val born = parseDay(birthday) ?: return "0"
    val now = Calendar.getInstance()
    var years = now.get(Calendar.YEAR) - born.get(Calendar.YEAR)
    if (now.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR)) years--
    return maxOf(0, years).toString()
}

private fun parseDay(day: String): Calendar? = try {
    val f = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }
    Calendar.getInstance().apply { time = f.parse(day) }
} catch (e: Exception) {
    null
}

/** The app shows the plain uid when special_uid is "0". */
private fun User.specialId() = special_uid.ifEmpty { "0" }

private val ID_WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)

/** A mainland ID number: 17 digits, a real birth date and the MOD 11-2 check character. */
private fun validId(id: String): Boolean {
    val s = id.uppercase()
    if (!Regex("\\d{17}[\\dX]").matches(s)) return false
    val born = parseDay("${s.substring(6, 10)}-${s.substring(10, 12)}-${s.substring(12, 14)}") ?: return false
    if (born.after(Calendar.getInstance())) return false
    val sum = (0 until 17).sumOf { (s[it] - '0') * ID_WEIGHTS[it] }
    return "10X98765432"[sum % 11] == s[17]
}

fun ApiServer.profileApi() {
    val profiles = addPart(ProfileState()) { load(seed("seed-profile.json"), state) }

    // users by nick name or id, rooms by name or number
    route("player/search") { r ->
        val words = r.p("keywords").trim()
        if (words.isEmpty()) throw Fail("请填写搜索内容")
        val users = state.users.values.filter { words in it.nick_name || words == it.uid.toString() || words == it.special_uid }
        val rooms = state.rooms.values.filter {
            words in it.room_name || words == it.rid.toString() || words == it.pretty_room_number.toString()
        }
        mapOf(
            "user" to users.map { mapOf("uid" to it.uid.toString(), "head_pic" to it.head_pic, "special_uid" to it.specialId(),
                "nick_name" to it.nick_name) },
            "room" to rooms.map { room ->
                val owner = state.users[room.owner]
                mapOf("rid" to room.rid.toString(),
                    "room_number" to (if (room.pretty_room_number != 0) room.pretty_room_number else room.rid).toString(),
                    "room_name" to room.room_name, "room_cover" to room.room_cover, "uid" to room.owner.toString(),
                    "head_pic" to (owner?.head_pic ?: ""), "special_uid" to (owner?.specialId() ?: "0"),
                    "nick_name" to (owner?.nick_name ?: ""))
            })
    }

    // UserHomePageBean of from_id as the signed-in user sees it (is_follow "2": the viewer follows them); the gifts
    // received summed per gift, the latest relation with its other side
    route("player/player_home_page") { r ->
        val me = r.me()
        val u = state.user(r.p("from_id"))
        val my = part<MyState>()
        val relation = my.relations.filter { it.uid == u.uid || it.recived_uid == u.uid }.maxByOrNull { it.add_time }
        val partner = relation?.let { state.users[if (it.uid == u.uid) it.recived_uid else it.uid] }
        val room = visiting(u.uid)
        mapOf(
            "uid" to u.uid.toString(), "nick_name" to u.nick_name, "sex" to u.sex, "country" to "", "head_pic" to u.head_pic,
            "special_uid" to u.specialId(), "follow_num" to state.following(u.uid).size.toString(),
            "fans_num" to state.fans(u.uid).size.toString(), "birthday" to u.birthday, "age" to age(u.birthday),
            "room_collect_num" to my.collects.count { it.uid == u.uid }.toString(), "user_room_rid" to (state.roomOf(u.uid)?.rid?.toString() ?: "0"),
            "is_follow" to if (state.isFollowing(me.uid, u.uid)) "2" else "1",
            "is_befollow" to if (state.isFollowing(u.uid, me.uid)) "2" else "1",
            "autograph" to u.autograph, "hobby" to u.hobby,
            "receive_gift_list" to my.gifts.filter { it.to == u.uid }.groupBy { it.gid }.map { (gid, list) ->
                val count = list.sumOf { it.num }
                mapOf("gid" to gid, "gift_name" to list[0].name, "gift_price" to list[0].price.toString(),
                    "gift_total_sum" to count.toString(), "gift_total_price" to (count * list[0].price).toString(),
                    "base_image" to list[0].image)
            },
            "user_albums_list" to profiles.albums[u.uid].orEmpty().map { mapOf("type" to 1, "aid" to it.aid.toString(), "image" to it.image) },
            "user_charm_contribution_info" to mapOf("charm_level_image" to "", "contribution_level_image" to ""),
            "user_room_visitor" to mapOf("rid" to (room?.rid?.toString() ?: ""), "room_name" to (room?.room_name ?: ""), "room_cover" to (room?.room_cover ?: "")),
            "relation" to mapOf("uid" to (partner?.uid?.toString() ?: ""), "type" to (relation?.type ?: ""),
                "nick_name" to (partner?.nick_name ?: ""), "head_pic" to (partner?.head_pic ?: ""))
        )
    }

    // answers the UserInfoBean the app keeps (numbers where the bean has Int fields)
    route("user/modify_user_info") { r ->
        val me = r.me()
        val nick = r.p("nick_name").trim()
        if (nick.isEmpty()) throw Fail("昵称不能为空")
        if (r.p("sex") !in setOf("1", "2")) throw Fail("请选择性别")
        val birthday = r.p("birthday")
        if (parseDay(birthday)?.after(Calendar.getInstance()) != false) throw Fail("生日格式不正确")
        me.nick_name = nick
        me.sex = r.p("sex")
        me.birthday = birthday
        me.head_pic = r.opt("head_pic")
        me.autograph = r.opt("autograph")
        me.hobby = r.opt("hobby")
        if (r.opt("city").isNotEmpty()) me.city = r.opt("city")
        Ok(mapOf("uid" to me.uid, "user_name" to me.phone, "nick_name" to me.nick_name, "head_pic" to me.head_pic,
            "login_token" to me.login_token, "sex" to me.sex.toInt(), "birthday" to me.birthday,
            "special_uid" to (me.special_uid.toIntOrNull() ?: 0), "money" to me.money.toString(),
            "integral" to me.integral.toString(), "is_real" to me.is_real.toInt(),
            "follow_num" to state.following(me.uid).size, "fans_num" to state.fans(me.uid).size,
            "autograph" to me.autograph, "city" to me.city), "修改成功")
    }

    // image: the uploaded pictures' URLs joined with ","; at most 8 pictures in an album
    route("user/add_user_albums") { r ->
        val me = r.me()
        val images = r.p("image").split(',').map { it.trim() }.filter { it.isNotEmpty() }
        if (images.isEmpty()) throw Fail("请选择图片")
        if (profiles.albums[me.uid].orEmpty().size + images.size > 8) throw Fail("相册最多8张图片")
        images.forEach { profiles.addAlbum(me.uid, it) }
        Ok(null, "上传成功")
    }

    route("user/delete_user_albums") { r ->
        val mine = profiles.albums[r.me().uid]
        val aid = r.p("aid").toLongOrNull()
        if (mine == null || !mine.removeIf { it.aid == aid }) throw Fail("图片不存在")
        Ok(null, "删除成功")
    }

    // a submission waits for review: is_real "3" (1 verified, 2 not yet)
    route("player/real_name_authentication") { r ->
        val me = r.me()
        when (me.is_real) {
            "1" -> throw Fail("您已实名认证")
            "3" -> throw Fail("实名认证审核中")
        }
        if (r.p("real_name").trim().isEmpty()) throw Fail("请输入姓名")
        if (!validId(r.p("card_id"))) throw Fail("身份证号码不正确")
        profiles.realNames.add(me.uid to r.params.filterKeys { it != "login_token" })
        me.is_real = "3"
        Ok(null, "提交成功，请等待审核")
    }
}
