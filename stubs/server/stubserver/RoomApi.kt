// Part of the replacement API server (see ApiServer.kt): the voice room while it runs (who is in it, the seats,
// chat and mic bans, charm on the seats), its endpoints (module_live LiveApiService: seats, users, moderation,
// emoji, collect) and the room WebSocket at the config's websocket_server_address (RoomSocket). Seed:
// stubs/server/seed-room.json (emoji, VIP effects, agents, rooms' welcome and notice).
//
// Conventions the room screen reads: seat 0 is the host seat, 1..8 the seats (micro_id = index); mc_status 2 is a
// locked seat; user_type / enter_user_type "1" owner, "2" admin, "5" user; lock_status 1 = may chat;
// user_world_status / user_micro_status / is_forbid_micro 1 = banned.
package stubserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import kotlin.random.Random

/** A room while it runs. */
class LiveRoom(val rid: Long) {
    /** The user on each seat (0 host seat, 1..8), or null. */
    val seats = arrayOfNulls<Long>(9)
    val locked = BooleanArray(9)

    /** Who is in the room (has the room's socket open), in order of entry. */
    val online = LinkedHashSet<Long>()
    val chatBanned = HashSet<Long>()
    val micBanned = HashSet<Long>()

    /** Charm gathered in this room (shown on the seats). */
    val charm = HashMap<Long, Int>()

    fun seatOf(uid: Long) = seats.indexOf(uid)
}

class RoomState {
    /** Made on first use, from the API's, the room socket's and the tests' threads alike. */
    val rooms = ConcurrentHashMap<Long, LiveRoom>()
    val emojis = ArrayList<JsonObject>()
    val vips = HashMap<Long, Map<String, String>>()

    /** Users who may transfer coins to others (is_can_recharge). */
    val agents = HashSet<Long>()
    var calculator = "1"
    lateinit var api: ApiServer

    fun room(rid: Long): LiveRoom = rooms.getOrPut(rid) { LiveRoom(rid) }

    fun load(api: ApiServer, seed: JsonObject) {
        this.api = api
        rooms.clear()
        emojis.clear()
        vips.clear()
        agents.clear()
        calculator = seed["calculator"].asString
        seed.getAsJsonArray("emojis").forEach { emojis.add(it.asJsonObject) }
        for ((uid, v) in seed.getAsJsonObject("vips").entrySet()) vips[uid.toLong()] = v.asJsonObject.entrySet().associate { it.key to it.value.asString }
        seed.getAsJsonArray("agents").forEach { agents.add(it.asLong) }
        for ((rid, r) in seed.getAsJsonObject("rooms").entrySet()) {
            val room = api.state.rooms[rid.toLong()] ?: continue
            room.room_welcome = r.asJsonObject["room_welcome"].asString
            room.room_intro = r.asJsonObject["room_intro"].asString
        }
    }

    fun userType(room: Room, uid: Long) = when (uid) { room.owner -> "1"; in room.admins -> "2"; else -> "5" }

    /** A seat as the app reads it (McInfo). */
    private fun seat(live: LiveRoom, index: Int) = mapOf("isSelect" to false, "mc_status" to if (live.locked[index]) 2 else 1,
        "mc_user_info" to seatUser(live, live.seats[index]))

    private fun seatUser(live: LiveRoom, uid: Long?): Map<String, Any> {
        val u = uid?.let { api.state.users[it] }
        return mapOf("avatar_play_image" to "", "avatar_base_image" to "", "micro_play_image" to "",
            "is_forbid_micro" to if (u != null && u.uid in live.micBanned) 1 else 0, "charm_value" to (u?.let { live.charm[it.uid] } ?: 0),
            "sex" to (u?.sex?.toIntOrNull() ?: 0), "head_pic" to (u?.head_pic ?: ""), "nick_name" to (u?.nick_name ?: ""),
            "uid" to (u?.uid?.toString() ?: ""))
    }

    /** The seats of a room (McListBean): what room/get_room_micro_info answers and socket 301 carries. */
    fun seats(rid: Long): Map<String, Any> {
        val live = room(rid)
        val owner = api.state.rooms[rid]?.owner
        return mapOf("owner_info" to mapOf("isSelect" to false, "mc_status" to 1, "mc_user_info" to seatUser(live, owner)),
            "host_info" to seat(live, 0), "mc_list" to (1..8).map { seat(live, it) })
    }

    /** Tells everyone in the room its seats (socket 301). */
    fun pushSeats(rid: Long) = RoomSocket.push(rid, 301, seats(rid))

    /** Tells everyone in the room how many are in it (socket 210). */
    fun pushOnline(rid: Long) = RoomSocket.push(rid, 210, mapOf("hid" to rid.toString(), "onilne_num" to room(rid).online.size))

    /** Adds charm to a user in a room (a gift received); the seats show it (301). */
    fun addCharm(rid: Long, uid: Long, value: Int) {
        val live = room(rid)
        live.charm[uid] = (live.charm[uid] ?: 0) + value
        pushSeats(rid)
    }

    fun enter(rid: Long, uid: Long) {
        room(rid).online.add(uid)
        pushOnline(rid)
    }

    /** The user leaves the room (socket closed, kicked): off any seat, out of the online list. */
    fun leave(rid: Long, uid: Long) {
        val live = room(rid)
        if (leaveSeat(live, uid)) pushSeats(rid)
        if (live.online.remove(uid)) pushOnline(rid)
    }

    fun leaveSeat(live: LiveRoom, uid: Long): Boolean {
        val seat = live.seatOf(uid)
        if (seat >= 0) live.seats[seat] = null
        return seat >= 0
    }
}

/**
 * The room WebSocket (config websocket_server_address). The room screen connects with ?rid=…&login_token=…: that
 * user is in the room while the socket is open (enter and leave push 210, a freed seat 301). The server only pushes
 * {code, data}; the app sends nothing. For other areas (gifts, boxes): RoomSocket.push(rid, code, data) to everyone
 * in a room, RoomSocket.pushAll(code, data) to everyone in any room.
 */
class RoomSocket private constructor(private val api: ApiServer) :
    WebSocketServer(InetSocketAddress(InetAddress.getLoopbackAddress(), 0)) {
    private val started = CountDownLatch(1)

    /** Each open connection: its room and user. */
    private val members = ConcurrentHashMap<WebSocket, Pair<Long, Long>>()
    private val rooms get() = api.part<RoomState>()

    override fun onStart() = started.countDown()

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
        val q = handshake.resourceDescriptor.substringAfter('?', "").split('&')
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        synchronized(api.state) {
            val user = q["login_token"]?.takeIf { it.isNotEmpty() }?.let { api.state.userByToken(it) }
            val room = q["rid"]?.toLongOrNull()?.let { api.state.rooms[it] }
            if (user == null || room == null) return conn.close(1008, "unknown room or user")
            members[conn] = room.rid to user.uid
            rooms.enter(room.rid, user.uid)
        }
    }

    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
        synchronized(api.state) {
            val (rid, uid) = members.remove(conn) ?: return
            if (rid to uid !in members.values) rooms.leave(rid, uid)
        }
    }

    override fun onMessage(conn: WebSocket, message: String) {}

    override fun onError(conn: WebSocket?, ex: Exception) {}

    /** Closes a user's connections to a room (kicked out). */
    fun drop(rid: Long, uid: Long) = members.filterValues { it == rid to uid }.keys.forEach {
        members.remove(it)
        it.close(1000, "kicked")
    }

    private fun send(to: (Pair<Long, Long>) -> Boolean, code: Int, data: Any?) {
        val text = gson.toJson(mapOf("code" to code, "data" to data))
        members.filterValues(to).keys.forEach { if (it.isOpen) it.send(text) }
    }

    companion object {
        private val gson = GsonBuilder().serializeNulls().create()
        private var running: RoomSocket? = null

        /** The one room socket of this process, started with the API server. */
        @Synchronized
        fun start(api: ApiServer): RoomSocket = running ?: RoomSocket(api).also {
            it.isDaemon = true
            it.isReuseAddr = true
            it.start()
            it.started.await(10, TimeUnit.SECONDS)
            running = it
        }

        val address get() = "ws://127.0.0.1:${running!!.port}"

        /** Pushes {code, data} to everyone in room rid. */
        fun push(rid: Any, code: Int, data: Any?) = running?.send({ it.first.toString() == rid.toString() }, code, data)

        /** Pushes {code, data} to everyone in every room (server-wide gifts and boxes). */
        fun pushAll(code: Int, data: Any?) = running?.send({ true }, code, data)

        /** Forgets every connection (a fresh server): they are closed and count no more. */
        fun reset() = running?.let { s -> s.members.keys.toList().forEach { s.members.remove(it); it.close() } }
    }
}

fun ApiServer.roomApi() {
    val socket = RoomSocket.start(this)
    val rooms = addPart(RoomState()) {
        RoomSocket.reset()
        load(this@roomApi, seed("seed-room.json"))
        state.config.addProperty("websocket_server_address", RoomSocket.address)
    }

    class Ctx(val room: Room, val live: LiveRoom, val me: User)

    fun ctx(r: Req) = state.room(r.p("rid")).let { Ctx(it, rooms.room(it.rid), r.me()) }

    fun Ctx.isManager() = rooms.userType(room, me.uid) != "5"

    /** A manager acting on another user of the room (never on the owner or themselves). */
    fun Ctx.target(r: Req): User {
        if (!isManager()) throw Fail("没有权限")
        val other = state.user(r.p("uid"))
        if (other.uid == me.uid) throw Fail("不能对自己操作")
        if (other.uid == room.owner) throw Fail("不能对房主操作")
        return other
    }

    fun Ctx.sit(uid: Long, seat: Int) {
        if (seat !in 1..8) throw Fail("麦位不存在")
        if (live.locked[seat]) throw Fail("该麦位已锁")
        if (live.seats[seat] != null) throw Fail("该麦位已有人")
        rooms.leaveSeat(live, uid)
        live.seats[seat] = uid
        rooms.pushSeats(room.rid)
    }

    fun Ctx.stand(uid: Long, seats: IntRange): Ok {
        if (live.seatOf(uid) !in seats) throw Fail(if (uid == me.uid) "你不在麦上" else "该用户不在麦上")
        rooms.leaveSeat(live, uid)
        rooms.pushSeats(room.rid)
        return Ok(null, "下麦成功")
    }

    route("api/calculator") { mapOf("is_calculator" to rooms.calculator) }

    route("room/get_room_micro_info") { r -> rooms.seats(state.room(r.p("rid")).rid) }

    route("room/get_room_user_vip") { r ->
        ctx(r).run { rooms.vips[me.uid] ?: mapOf("zq_play_image" to "", "contribution_level_image" to "") }
    }

    route("room/get_user_world_status") { r ->
        ctx(r).run {
            if (me.uid in live.chatBanned) mapOf("lock_status" to 0, "lock_status_str" to "你已被管理员禁言")
            else mapOf("lock_status" to 1, "lock_status_str" to "")
        }
    }

    route("room/get_room_emoji_list") { r ->
        r.page(rooms.emojis).map { e -> listOf("eid", "name", "second").associateWith { e[it].asString } + ("image" to image(e["image"].asString)) }
    }

    // a game emoji (type 2) comes with a drawn result, shown as its name
    route("room/get_room_emoji_info") { r ->
        val e = rooms.emojis.firstOrNull { it["eid"].asString == r.p("eid") } ?: throw Fail("表情不存在")
        val game = e["type"].asString == "2"
        mapOf("image" to image(e["image"].asString), "type" to e["type"].asString, "second" to e["second"].asString,
            "name" to if (game) e.getAsJsonArray("results").let { it[Random.nextInt(it.size())].asString } else e["name"].asString,
            "result" to if (game) "1" else "0")
    }

    route("room/host_up_micro") { r ->
        ctx(r).run {
            if (!isManager()) throw Fail("只有房主和管理员可以上主持位")
            if (live.seats[0] != null) throw Fail("主持位已有人")
            rooms.leaveSeat(live, me.uid)
            live.seats[0] = me.uid
            rooms.pushSeats(room.rid)
            Ok(null, "上麦成功")
        }
    }

    route("room/host_down_micro") { r -> ctx(r).run { stand(me.uid, 0..0) } }

    route("room/user_up_micro") { r -> ctx(r).run { sit(me.uid, r.int("micro_id", -1)); Ok(null, "上麦成功") } }

    route("room/user_down_micro") { r -> ctx(r).run { stand(me.uid, 1..8) } }

    route("room/lock_room_micro") { r ->
        ctx(r).run {
            val seat = r.int("micro_id", -1)
            if (!isManager()) throw Fail("没有权限")
            if (seat !in 1..8) throw Fail("麦位不存在")
            if (live.seats[seat] != null) throw Fail("麦上有人，不能锁麦")
            live.locked[seat] = true
            rooms.pushSeats(room.rid)
            Ok(null, "已锁麦")
        }
    }

    route("room/unlock_room_micro") { r ->
        ctx(r).run {
            val seat = r.int("micro_id", -1)
            if (!isManager()) throw Fail("没有权限")
            if (seat !in 1..8) throw Fail("麦位不存在")
            live.locked[seat] = false
            rooms.pushSeats(room.rid)
            Ok(null, "已解锁")
        }
    }

    route("room/room_owner_up_micro") { r ->
        ctx(r).run {
            val other = target(r)
            if (other.uid !in live.online) throw Fail("该用户不在房间")
            sit(other.uid, r.int("micro_id", -1))
            Ok(null, "已抱上麦")
        }
    }

    route("room/room_owner_down_micro") { r -> ctx(r).run { stand(target(r).uid, 0..8).let { Ok(null, "已抱下麦") } } }

    route("room/get_room_user_list") { r ->
        ctx(r).run {
            fun row(uid: Long) = state.users[uid]!!.let { u ->
                mapOf("uid" to u.uid.toString(), "head_pic" to u.head_pic, "sex" to u.sex, "special_uid" to u.special_uid,
                    "charm_level" to "0", "contribution_level" to "0", "nick_name" to u.nick_name)
            }
            val seated = live.seats.filterNotNull()
            mapOf("micro_user_list" to seated.map { row(it) }, "unmicro_user_list" to live.online.filter { it !in seated }.map { row(it) })
        }
    }

    route("room/get_room_user_info") { r ->
        ctx(r).run {
            val u = state.user(r.p("uid"))
            mapOf("uid" to u.uid, "head_pic" to u.head_pic, "sex" to (u.sex.toIntOrNull() ?: 0), "birthday" to u.birthday,
                "special_uid" to u.special_uid, "ry_uid" to u.uid.toString(), "ry_token" to "", "charm_level" to 0,
                "contribution_level" to 0, "nick_name" to u.nick_name, "is_follow" to if (state.isFollowing(me.uid, u.uid)) 1 else 0,
                "user_micro_status" to if (u.uid in live.micBanned) 1 else 0, "user_world_status" to if (u.uid in live.chatBanned) 1 else 0,
                "user_type" to rooms.userType(room, u.uid).toInt(), "avatar_play_image" to "", "charm_level_image" to "",
                "contribution_level_image" to "", "is_can_recharge" to if (me.uid in rooms.agents) 1 else 0)
        }
    }

    route("room/out_room") { r ->
        ctx(r).run {
            val other = target(r)
            if (other.uid !in live.online) throw Fail("该用户不在房间")
            rooms.leave(room.rid, other.uid)
            socket.drop(room.rid, other.uid)
            Ok(null, "已踢出房间")
        }
    }

    fun ban(path: String, list: (LiveRoom) -> MutableSet<Long>, on: Boolean, msg: String) = route(path) { r ->
        ctx(r).run {
            val other = target(r)
            if (on) list(live).add(other.uid) else list(live).remove(other.uid)
            if (live.seatOf(other.uid) >= 0) rooms.pushSeats(room.rid)
            Ok(null, msg)
        }
    }
    ban("room/lock_user_world", { it.chatBanned }, true, "已禁言")
    ban("room/unlock_user_world", { it.chatBanned }, false, "已解除禁言")
    ban("room/lock_user_micro", { it.micBanned }, true, "已禁麦")
    ban("room/unlock_user_micro", { it.micBanned }, false, "已解除禁麦")

    route("room/clear_user_charm") { r ->
        ctx(r).run {
            if (!isManager()) throw Fail("没有权限")
            val uid = state.user(r.p("uid")).uid
            if (live.seatOf(uid) != r.int("micro_id", -1)) throw Fail("该用户不在此麦位")
            live.charm.remove(uid)
            rooms.pushSeats(room.rid)
            Ok(null, "魅力值已清除")
        }
    }

    route("room/clear_user_charm_all") { r ->
        ctx(r).run {
            if (!isManager()) throw Fail("没有权限")
            live.charm.clear()
            rooms.pushSeats(room.rid)
            Ok(null, "已清空全部魅力值")
        }
    }

    // the collected rooms are the "my" area's list (room/get_user_collect_list)
    fun collects() = part<MyState>().collects
    route("room/collect_room") { r ->
        ctx(r).run {
            if (collects().none { it.uid == me.uid && it.rid == room.rid }) collects().add(MyState.Collect(me.uid, room.rid, now()))
            Ok(null, "收藏成功")
        }
    }

    route("room/un_collect_room") { r ->
        ctx(r).run {
            collects().removeAll { it.uid == me.uid && it.rid == room.rid }
            Ok(null, "已取消收藏")
        }
    }
}
