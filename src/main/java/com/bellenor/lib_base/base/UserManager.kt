/*
 * Keeps login state over LitePal-stored Login rows: initData caches them and sets IS_LOGIN, and
 * layout deletes them all and clears the flag.
 */
package com.bellenor.lib_base.base

import com.bellenor.lib_base.model.Login
import org.litepal.LitePal

/**
 *    desc   : 用户多处使用
 *
 */
object UserManager {

    var IS_LOGIN = false
    var login: List<Login>? = null

    /**
     * 初始化User
     */
    fun initData() {
        login = LitePal.findAll(Login::class.java)
        if (login != null) {
            if (login!!.size > 0) {
                IS_LOGIN = true
            }
        }
    }

    /**
     * 获取User
     * @return User
     */
    @get:JvmName("user")
    val user: Login get() = getUser()

    fun getUser(): Login {
        val login = LitePal.findAll(Login::class.java)
        return if (login.size > 0) {
            // The last row returned by findAll is taken as the current user; with no rows an empty
            // Login is returned instead of null.
            login[login.size - 1]
        } else {
            Login()
        }
    }

    //退出登录操作
    fun layout() {
        LitePal.deleteAll(Login::class.java) //清空登录用户
        IS_LOGIN = false
    }
}
