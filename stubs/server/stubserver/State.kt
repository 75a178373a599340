// Part of the replacement API server (see ApiServer.kt): the in-memory state every answer is computed from.
package stubserver

import com.google.gson.JsonObject
import io.rong.imlib.IMHub
import java.util.UUID

class User(val uid: Long, var phone: String, var password: String) {
    var nick_name = "用户$uid"
    var head_pic = ""
    var sex = "1"
    var birthday = ""
    var autograph = ""
    var hobby = ""
    var city = ""
    var special_uid = "0"
    var is_real = "2"
    var money = 0.0
    var integral = 0.0
    /** Charm, raised by the gifts the user receives (the charm ranking). */
    var charm = 0
    var login_token = ""
    /**
     * The IM token is a random string made here and registered with IMHub at sign-in, not one
     * issued by the RongCloud server, which gives out the tokens its SDK connects with.
     */
    val ry_token = "ry_" + UUID.randomUUID()
}

/** A voice room. Its runtime side (who is in it, the seats ...) belongs to the room area's part. */
class Room(val rid: Long, var owner: Long, var room_name: String, var cate_id: String) {
    var room_cover = ""
    var password = ""
    var room_intro = ""
    var room_welcome = ""
    var room_background_id = ""
    var room_background_image = ""
    var is_top = "1"
    var is_hot = "1"
    var hot_value = 0
    var pretty_room_number = 0
    val admins = LinkedHashSet<Long>()
}

class State {
    val users = LinkedHashMap<Long, User>()
    val rooms = LinkedHashMap<Long, Room>()
    val categories = ArrayList<Map<String, String>>()
    val games = ArrayList<Map<String, String>>()

    /** Who follows whom: follower to the users they follow. */
    val follows = HashMap<Long, LinkedHashSet<Long>>()
    val smsCodes = HashMap<String, String>()
    var config = JsonObject()
    lateinit var server: ApiServer
    private var nextUid = 100001L

    /** The seed data (stubs/server/seed.json), replacing all state. */
    fun load(server: ApiServer) {
        this.server = server
        users.clear()
        nextUid = 100001L
        smsCodes.clear()
        rooms.clear()
        categories.clear()
        games.clear()
        follows.clear()
        val seed = server.seed("seed.json")
        config = seed.getAsJsonObject("config")
        for (u in seed.getAsJsonArray("users").map { it.asJsonObject }) {
            val user = addUser(u["phone"].asString, u["password"].asString, u["uid"]?.asLong)
            user.nick_name = u["nick_name"].asString
            user.sex = u["sex"]?.asString ?: user.sex
            user.integral = u["integral"]?.asDouble ?: 0.0
            user.money = u["money"]?.asDouble ?: 0.0
            user.charm = u["charm"]?.asInt ?: 0
            IMHub.registerUser(user.uid.toString(), user.nick_name, user.head_pic)
        }
        for (c in seed.getAsJsonArray("categories")) categories.add(mapOf("cate_id" to c.asJsonObject["cate_id"].asString,
            "category_name" to c.asJsonObject["category_name"].asString, "tid" to "4"))
        for (g in seed.getAsJsonArray("games")) games.add(g.asJsonObject.entrySet().associate { it.key to it.value.asString })
        for (r in seed.getAsJsonArray("rooms").map { it.asJsonObject }) {
            val room = Room(r["rid"].asLong, r["owner"].asLong, r["room_name"].asString, r["cate_id"].asString)
            room.password = r["password"]?.asString ?: ""
            room.is_top = r["is_top"]?.asString ?: "1"
            room.is_hot = r["is_hot"]?.asString ?: "1"
            room.hot_value = r["hot_value"]?.asInt ?: 0
            rooms[room.rid] = room
        }
    }

    fun addUser(phone: String, password: String, uid: Long? = null): User {
        val user = User(uid ?: nextUid, phone, password)
        nextUid = maxOf(nextUid, user.uid + 1)
        users[user.uid] = user
        IMHub.registerUser(user.uid.toString(), user.nick_name, user.head_pic)
        return user
    }

    fun user(uid: String): User = uid.toLongOrNull()?.let { users[it] } ?: throw Fail("用户不存在")

    fun room(rid: String): Room = rid.toLongOrNull()?.let { rooms[it] } ?: throw Fail("房间不存在")

    fun roomOf(owner: Long) = rooms.values.firstOrNull { it.owner == owner }

    fun isFollowing(follower: Long, followed: Long) = follows[follower]?.contains(followed) == true

    fun following(uid: Long): Set<Long> = follows[uid] ?: emptySet()

    fun fans(uid: Long): List<Long> = follows.filterValues { uid in it }.keys.toList()

    fun userByPhone(phone: String) = users.values.firstOrNull { it.phone == phone }

    fun userByToken(token: String) = users.values.firstOrNull { it.login_token == token }

    /** A new session for the user: a login token for the API and the IM token. */
    fun signIn(user: User): User {
        user.login_token = UUID.randomUUID().toString()
        IMHub.registerToken(user.ry_token, user.uid.toString(), user.nick_name, user.head_pic)
        return user
    }
}
