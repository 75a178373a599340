// Part of the replacement API server (see ApiServer.kt): configuration, sign-in and the user's own profile.
package stubserver

import kotlin.random.Random

/** The Login bean the app stores (lib_base.model.Login). */
fun User.login() = mapOf(
    "uid" to uid, "head_pic" to head_pic, "user_name" to phone, "login_token" to login_token,
    "nick_name" to nick_name, "sex" to sex, "birthday" to birthday, "special_uid" to special_uid,
    "money" to money.toString(), "integral" to integral.toString(), "is_real" to is_real,
    "autograph" to autograph, "city" to city, "ry_token" to ry_token
)

/** The UserBean the app shows (lib_base.model.UserBean). */
fun User.info(state: State) = mapOf(
    "uid" to uid.toString(), "user_name" to phone, "nick_name" to nick_name, "head_pic" to head_pic,
    "sex" to sex, "birthday" to birthday, "special_uid" to special_uid, "money" to money.toString(),
    "integral" to integral.toString(), "is_real" to is_real, "autograph" to autograph, "hobby" to hobby,
    "city" to city, "follow_num" to state.following(uid).size.toString(), "fans_num" to state.fans(uid).size.toString(),
    "rid" to (state.roomOf(uid)?.rid?.toString() ?: "0"),
    "collect_room_num" to state.server.part<MyState>().collected(uid, state).size.toString()
)

/** The EnterRoomInfo the room screen opens with, as seen by user. */
fun Room.enterInfo(state: State, user: User) = mapOf(
    "agora_app_id" to "stub-voice-app", "agora_token" to "voice-$rid-${user.uid}", "rid" to rid.toString(),
    "room_number" to rid.toString(), "tid" to "4", "cate_id" to cate_id, "is_need_password" to if (password.isEmpty()) "1" else "2",
    "room_name" to room_name, "room_cover" to room_cover, "room_owner_uid" to owner.toString(), "room_host_uid" to owner.toString(),
    "room_intro" to room_intro, "room_welcome" to room_welcome, "room_background_id" to room_background_id,
    "room_background_image" to room_background_image, "pretty_room_number" to pretty_room_number,
    "enter_user_type" to when (user.uid) { owner -> "1"; in admins -> "2"; else -> "5" },
    "is_collect" to if (state.server.part<MyState>().collects.any { it.uid == user.uid && it.rid == rid }) "1" else "0", "open_box_status" to "1", "open_silver_box_status" to "1", "is_show_microphone" to 1
)

/** A row of a user list (follows, fans, visitors ...). */
fun User.brief() = mapOf("uid" to uid.toString(), "nick_name" to nick_name, "head_pic" to head_pic, "sex" to sex,
    "special_uid" to special_uid)

private val PHONE = Regex("1\\d{10}")

fun ApiServer.baseApi() {
    route("api/get_system_base_config") { state.config }

    // type "1": forgotten password (the phone must have an account), "2": register (it must not)
    route("login/send_sms") { r ->
        val phone = r.p("mobile")
        if (!PHONE.matches(phone)) throw Fail("请输入正确的手机号")
        val known = state.userByPhone(phone) != null
        if (r.p("type") == "1" && !known) throw Fail("该手机号未注册")
        if (r.p("type") == "2" && known) throw Fail("该手机号已注册")
        state.smsCodes[phone] = Random.nextInt(100000, 1000000).toString()
        Ok(null, "验证码已发送")
    }

    fun checkCode(phone: String, code: String) {
        if (code.isEmpty() || state.smsCodes[phone] != code) throw Fail("验证码错误")
        state.smsCodes.remove(phone)
    }

    route("login/user_reg") { r ->
        val phone = r.p("user_login")
        if (state.userByPhone(phone) != null) throw Fail("该手机号已注册")
        checkCode(phone, r.p("sms_code"))
        state.addUser(phone, r.p("password"))
        Ok(null, "注册成功")
    }

    route("login/user_login") { r ->
        val user = state.userByPhone(r.p("user_login"))
        if (user == null || user.password != r.p("password")) throw Fail("账号或密码错误")
        Ok(state.signIn(user).login(), "登录成功")
    }

    // the one-key login service hands the app a token naming the device's phone ("onekey:<phone>")
    route("login/phone_reg_log") { r ->
        val phone = r.p("phone_token").removePrefix("onekey:")
        if (!PHONE.matches(phone)) throw Fail("一键登录失败")
        val user = state.userByPhone(phone) ?: state.addUser(phone, "")
        Ok(state.signIn(user).login(), "登录成功")
    }

    route("api/modify_password") { r ->
        val user = state.userByPhone(r.p("mobile")) ?: throw Fail("该手机号未注册")
        checkCode(user.phone, r.p("sms_code"))
        if (r.p("password").isEmpty()) throw Fail("请输入密码")
        user.password = r.p("password")
        Ok(null, "密码修改成功")
    }

    route("user/get_user_info") { r -> r.me().info(state) }

    route("user/get_base_user_info") { r -> state.user(r.p("uid")).login().minus("login_token") }

    route("user/user_log_out") { r ->
        r.me().login_token = ""
        Ok(null, "已退出登录")
    }

    route("user/follow_user") { r ->
        val me = r.me()
        val other = state.user(r.p("follow_uid"))
        if (other.uid == me.uid) throw Fail("不能关注自己")
        state.follows.getOrPut(me.uid) { LinkedHashSet() }.add(other.uid)
        Ok(null, "关注成功")
    }

    route("user/unfollow_user") { r ->
        state.follows[r.me().uid]?.remove(state.user(r.p("follow_uid")).uid)
        Ok(null, "已取消关注")
    }

    fun relation(me: Long, other: User) = other.brief() + mapOf("is_follow" to if (state.isFollowing(me, other.uid)) 1 else 0)

    route("user/get_user_follow_list") { r ->
        val me = r.me().uid
        r.page(state.following(me).map { relation(me, state.users[it]!!) })
    }

    route("user/get_user_fans_list") { r ->
        val me = r.me().uid
        r.page(state.fans(me).map { relation(me, state.users[it]!!) })
    }

    route("game/get_game_list") { state.games }

    route("room/get_category_list") { r -> state.categories.filter { it["tid"] == r.p("tid") } }

    // a room with a password answers 202 until the right one comes
    route("room/enter_room_info") { r ->
        val room = state.room(r.p("rid"))
        val me = r.me()
        if (room.password.isNotEmpty() && me.uid != room.owner && r.opt("password") != room.password) {
            throw Fail(if (r.opt("password").isEmpty()) "该房间需要密码" else "房间密码错误", 202)
        }
        room.enterInfo(state, me)
    }

    route("upload/img_upload") { r ->
        if (r.uploads.isEmpty()) throw Fail("请选择图片")
        r.uploads.map { r.server.keep(it) }
    }
}
