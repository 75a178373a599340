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
    "city" to city
)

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
}
