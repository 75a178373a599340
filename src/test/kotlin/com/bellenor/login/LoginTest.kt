/*
 * Drives the login module end to end under Robolectric. Each test launches the launch activity and
 * follows it to the login activity. It then taps views and types into fields by hint, as a user
 * would. Toasts, started activities, the stored Login record and the calls and state the test
 * server records are all checked. The helpers stack: loginScreen opens the login activity,
 * passwordPanel accepts the agreement overlay and switches to the password panel, type finds a
 * shown field by hint, and screen reads the navigation host's current destination. exitStatusOf
 * swaps in a security manager so that a requested process exit comes back as a status instead of
 * ending the run.
 */
package com.bellenor.login

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.model.Login
import com.bellenor.lib_base.ui.X5WebViewActivity
import com.bellenor.testing.AppTest
import com.bellenor.zhoumokaihei.LunchActivity
import com.bellenor.zhoumokaihei.MainActivity
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.module_login.ui.ModuleLoginMainActivity
import com.bellenor.zhoumokaihei.module_login.ui.forget.ForgotFragment
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import io.rong.imlib.IMHub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.litepal.LitePal
import android.app.AlertDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class LoginTest : AppTest() {

    private fun loginScreen(): FragmentActivity {
        // With no stored user, the launch activity must start the login activity, or assertStarted
        // fails. open then turns the returned Intent into a running activity the test can tap.
        launch(LunchActivity::class.java)
        return open(assertStarted(ModuleLoginMainActivity::class.java))
    }

    /**
     * Goes through the nav host fragment to its child manager's primary navigation fragment, which
     * is the destination now on screen. Each !! fails the test at once if the host or its
     * destination is missing.
     */
    private fun FragmentActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment!!

    /** Types into the field whose hint is given, as a user would. */
    private fun FragmentActivity.type(hint: String, text: String) {
        // Depth-first search from the decor view, taking the first match in child order. An
        // EditText matches only when its hint equals the given one and it is shown, so fields with
        // the same hint on hidden panels are skipped.
        fun find(v: View): EditText? = when {
            v is EditText && v.hint == hint && v.isShown -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // The !! makes a missing field fail here instead of typing nowhere. setText runs the
        // field's text watchers, as typing does.
        find(window.decorView)!!.setText(text)
    }

    /** The agreement overlay accepted and the password panel shown, with its agreement ticked. */
    private fun passwordPanel(agree: Boolean = true): FragmentActivity = loginScreen().apply {
        // tv_sure accepts the overlay and zhanghaomima switches to the password panel. checkbox1
        // ticks that panel's agreement box, and tests that check the refusal toast leave it
        // unticked with agree = false.
        click(R.id.tv_sure)
        click(R.id.zhanghaomima)
        if (agree) click(R.id.checkbox1)
    }

    /**
     * Carries the requested status out of checkExit as an exception, so the exit is vetoed and its
     * status still reaches the caller.
     */
    private class Exit(val status: Int) : SecurityException()

    /** The status the block asks the process to exit with (the exit itself is stopped). */
    private fun exitStatusOf(block: () -> Unit): Int? {
        /**
         * Kept so that finally restores the previous manager whether the block exits, returns or
         * throws.
         */
        val old = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            // Lets every other permission check pass, so installing and later restoring a manager
            // does not throw by itself.
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(status: Int) = throw Exit(status)
        })
        return try {
            // Finishing without an exit request gives null. A System.exit inside the block throws
            // Exit, and its status is returned.
            block()
            null
        } catch (e: Exit) {
            e.status
        } finally {
            System.setSecurityManager(old)
        }
    }

    @Test
    fun firstLaunchShowsLoginAndStoredUserGoesHome() {
        // On a fresh start the overlay's root is visible and its text names the privacy policy.
        // After signIn, the same launch goes straight to the main activity.
        val login = loginScreen()
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.rootView).visibility)
        assertTrue(login.text(R.id.tv_neirong).contains("《隐私政策》"))

        signIn()
        launch(LunchActivity::class.java)
        assertStarted(MainActivity::class.java)
    }

    @Test
    fun agreementOverlay() {
        val login = loginScreen()
        // Each agreement link starts the web view activity with its page in the URL extra. The
        // second start is read with nextStarted.
        login.click(R.id.yonghu1)
        assertEquals("http://app.portal.example/index/index/page_show?id=6",
            assertStarted(X5WebViewActivity::class.java).getStringExtra("URL"))
        login.click(R.id.yonghu11)
        assertEquals("http://app.portal.example/index/index/page_show?id=3", nextStarted().getStringExtra("URL"))

        // Refusing the agreement asks for confirmation. Confirming requests exit status 0, which
        // exitStatusOf catches.
        login.click(R.id.tv_tuichu)
        val ask = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("您需要先阅读并同意用户协议和隐私协议，否则将退出应用", shadowOf(ask).message)
        assertEquals(0, exitStatusOf { ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick() })

        login.click(R.id.tv_sure)
        assertEquals(View.GONE, login.findViewById<View>(R.id.rootView).visibility)
    }

    @Test
    fun passwordLogin() {
        // A wrong password keeps the user signed out and shows the server's error toast. The right
        // password for uid 100001 starts the main activity, sets IS_LOGIN, stores a Login with
        // that uid in LitePal and keeps the login token the server holds.
        val login = passwordPanel()
        login.type("请输入手机号", "13800000001")
        login.type("请输入密码", "wrong")
        login.click(R.id.btn_ok)
        waitForToast("账号或密码错误")
        assertFalse(UserManager.IS_LOGIN)

        login.type("请输入密码", "123456")
        login.click(R.id.btn_ok)
        assertStarted(MainActivity::class.java)
        assertTrue(UserManager.IS_LOGIN)
        assertEquals(100001L, LitePal.findFirst(Login::class.java).uid)
        assertEquals(server.state.users[100001L]!!.login_token, UserManager.getUser().login_token)
    }

    @Test
    fun passwordLoginChecksItsFieldsFirst() {
        // The client checks come in order. The unticked agreement is refused first, then the
        // emptied phone field, each with a toast, so no login call may ever reach the server.
        val login = passwordPanel(agree = false)
        login.type("请输入手机号", "13800000001")
        login.type("请输入密码", "123456")
        login.click(R.id.btn_ok)
        assertEquals("请先阅读并同意用户协议和隐私协议", toast())
        login.click(R.id.checkbox1)
        login.type("请输入手机号", "")
        login.click(R.id.btn_ok)
        assertEquals("请输入手机号", toast())
        assertTrue(server.calls.none { it.startsWith("login/user_login") })
    }

    @Test
    fun register() {
        // Sending a code starts a countdown on the send button, seen as its text ending in s. The
        // code typed is read from the server's record of sent codes.
        val login = passwordPanel(agree = false)
        login.click(R.id.tv_zhuce)
        login.type("请输入手机号", "13900000009")
        login.click(R.id.send_code)
        waitForToast("验证码已发送")
        waitFor("the countdown") { login.text(R.id.send_code).endsWith("s") }
        login.type("请输入密码", "abc123")
        login.type("请输入验证码", server.state.smsCodes["13900000009"]!!)
        // no account without the agreement
        login.click(R.id.btn_ok)
        assertEquals("请先阅读并同意用户协议和隐私协议", toast())
        // Gives a request that slipped through time to reach the server before the check that no
        // user and no user_reg call exist.
        settle(300)
        assertTrue(server.state.userByPhone("13900000009") == null && server.calls.none { it.startsWith("login/user_reg") })

        login.click(R.id.checkbox1)
        // The server refuses a wrong code. The real code then creates the account and signs in,
        // with the phone number as the user name.
        login.type("请输入验证码", "000000")
        login.click(R.id.btn_ok)
        waitForToast("验证码错误")

        login.type("请输入验证码", server.state.smsCodes["13900000009"]!!)
        login.click(R.id.btn_ok)
        assertStarted(MainActivity::class.java)
        assertEquals("13900000009", UserManager.getUser().user_name)
    }

    @Test
    fun forgotPassword() {
        val login = passwordPanel()
        login.click(R.id.tv_forget)
        // The forgot link navigates inside the nav host, so the new destination is read through
        // screen.
        val forgot = login.screen()
        assertTrue(forgot is ForgotFragment)
        login.type("请输入手机号", "13800000002")
        login.click(R.id.send_code)
        waitForToast("验证码已发送")
        login.type("请输入验证码", server.state.smsCodes["13800000002"]!!)
        login.type("请输入新密码", "newpass")
        login.type("请再次输入新密码", "other")
        login.click(R.id.btn_ok)
        // Mismatched new passwords are refused locally with a toast.
        assertEquals("两次密码不一致", toast())

        login.type("请再次输入新密码", "newpass")
        login.click(R.id.btn_ok)
        waitForToast("密码修改成功")
        // After success the app navigates back on its own, so this waits rather than checking at
        // once.
        waitFor("back on the login screen") { login.screen() !is ForgotFragment }
        assertEquals("newpass", server.state.userByPhone("13800000002")!!.password)
    }

    @Test
    fun oneKeyLogin() {
        val login = loginScreen()
        // After the overlay, the one-key panel shows its own agreement box (checkbox).
        login.click(R.id.tv_sure)
        assertFalse(login.findViewById<View>(R.id.checkbox1).isShown) // one agreement row: the password panel's is hidden
        login.click(R.id.btn_yijian)
        assertEquals("请先阅读并同意用户协议和隐私协议", toast())

        // The device number given to OneKeyLoginManager drives the one-key flow. The server call
        // must carry a phone token built from it, and the new user is named by it.
        OneKeyLoginManager.setDevicePhone("13700000007")
        login.click(R.id.checkbox)
        login.click(R.id.btn_yijian)
        assertStarted(MainActivity::class.java)
        assertEquals("13700000007", UserManager.getUser().user_name)
        assertTrue(server.calls.any { it.startsWith("login/phone_reg_log phone_token=onekey:13700000007") })
    }

    @Test
    fun signingInOnAnotherDeviceSignsOutHere() {
        // A second IM connection with this user's token forces this one off. The app clears
        // IS_LOGIN and every stored Login record, then returns to the login activity.
        val me = signIn()
        launch(MainActivity::class.java)
        waitFor("IM connected") { IMHub.isConnected(me.uid.toString()) }
        IMHub.connectElsewhere(me.ry_token)
        val login = assertStarted(ModuleLoginMainActivity::class.java)
        assertFalse(UserManager.IS_LOGIN || LitePal.findAll(Login::class.java).isNotEmpty())
        open<ModuleLoginMainActivity>(login)
        settle(2500) // the notice comes after two seconds
        assertEquals("您的账号在别的设备登录，您已被迫下线", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }
}
