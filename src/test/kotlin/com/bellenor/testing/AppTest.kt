package com.bellenor.testing

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.bellenor.lib_base.App
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.model.Login
import com.flyco.tablayout.SlidingTabLayout
import com.google.gson.Gson
import io.rong.imlib.IMHub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.ApiServer
import stubserver.User
import stubserver.login

/** Base of the app's tests: the stubs/ server and IM hub, fresh for each test, and helpers to drive screens. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own start() call.
     */
    val server: ApiServer = ApiServer.start()
    val app: App get() = ApplicationProvider.getApplicationContext()

    @Before
    fun freshWorld() {
        IMHub.reset()
        server.reset()
        // what a new process would start with (the app's statics outlive a test in the sandbox)
        UserManager.IS_LOGIN = false
        UserManager.initData()
        App.isStart = false
        App.roomActivity = null
    }

    /**
     * Runs the main looper, its clock moving on as time passes, until cond holds (network answers arrive on
     * other threads; delayed work comes due).
     */
    fun waitFor(what: String = "condition", timeoutMs: Long = 10000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Moves the looper clock on 10 ms so delayed work comes due; the timeout itself runs
            // on the wall clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (cond()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            // Real time, so answers from other threads can land before the next check.
            Thread.sleep(10)
        }
    }

    /** Lets network answers arrive and the main looper run for a while. */
    fun settle(ms: Long = 1000) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get()

    /** Waits for the next activity the app starts and returns its intent. */
    fun nextStarted(timeoutMs: Long = 10000): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so each call sees a later start.
        waitFor("an activity to start", timeoutMs) { shadowOf(app).nextStartedActivity.also { next = it } != null }
        return next!!
    }

    /**
     * The default argument waits at call time, so each call uses up one started activity.
     */
    fun assertStarted(cls: Class<*>, intent: Intent = nextStarted()): Intent {
        assertEquals(cls.name, intent.component?.className)
        return intent
    }

    /** Checks that the next started activity is the one ARouter serves at path. */
    fun assertRoute(path: String, intent: Intent = nextStarted()): Intent {
        val postcard = ARouter.getInstance().build(path)
        // Fills in postcard.destination from ARouter's route table.
        LogisticsCenter.completion(postcard)
        assertEquals(path, postcard.destination.name, intent.component?.className)
        return intent
    }

    /** Starts the screen an intent asks for, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    /** The titles of a tab strip that show on its white page (not drawn in white). */
    fun SlidingTabLayout.shownTitles(): List<String> =
        (0 until tabCount).map { getTitleView(it) }.filter { it.currentTextColor or Color.BLACK != Color.WHITE }.map { it.text.toString() }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun waitForToast(text: String) = waitFor("toast \"$text\" (last: ${toast()})") { toast() == text }

    fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    fun Activity.click(id: Int) {
        val v = findViewById<View>(id)
        assertNotNull("view ${resources.getResourceEntryName(id)}", v)
        v.performClick()
        // Runs what the click posted without moving the clock, so delayed work stays pending.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A signed-in user as the app keeps one after login (its Login row in the local database). */
    fun signIn(user: User = server.state.users.values.first()): User {
        // The default takes the first stored user and throws if the server holds none.
        server.state.signIn(user)
        // A round trip through JSON turns the server's login record into the app's Login model
        // before it is saved.
        Gson().fromJson(Gson().toJson(user.login()), Login::class.java).save()
        // Reloads after the save so UserManager reads the new Login row.
        UserManager.initData()
        return user
    }
}
