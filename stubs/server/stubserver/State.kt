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
    var special_uid = ""
    var is_real = "2"
    var money = 0.0
    var integral = 0.0
    var login_token = ""
    val ry_token = "ry_" + UUID.randomUUID()
}

class State {
    val users = LinkedHashMap<Long, User>()
    val smsCodes = HashMap<String, String>()
    var config = JsonObject()
    lateinit var server: ApiServer
    private var nextUid = 100001L

    /** The seed data (stubs/server/seed.json), replacing all state. */
    fun load(server: ApiServer) {
        this.server = server
        users.clear()
        smsCodes.clear()
        val seed = server.seed("seed.json")
        config = seed.getAsJsonObject("config")
        for (u in seed.getAsJsonArray("users").map { it.asJsonObject }) {
            val user = addUser(u["phone"].asString, u["password"].asString, u["uid"]?.asLong)
            user.nick_name = u["nick_name"].asString
            user.sex = u["sex"]?.asString ?: user.sex
            user.integral = u["integral"]?.asDouble ?: 0.0
            user.money = u["money"]?.asDouble ?: 0.0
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

    fun userByPhone(phone: String) = users.values.firstOrNull { it.phone == phone }

    fun userByToken(token: String) = users.values.firstOrNull { it.login_token == token }

    /** A new session for the user: a login token for the API and the IM token. */
    fun signIn(user: User): User {
        user.login_token = UUID.randomUUID().toString()
        IMHub.registerToken(user.ry_token, user.uid.toString(), user.nick_name, user.head_pic)
        return user
    }
}
