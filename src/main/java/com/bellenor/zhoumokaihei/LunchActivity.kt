/*
 * Splash screen that shows a full-screen image, fetches the system base config and then routes
 * onward. initData starts the request. The observer set in startObserve stores the result in
 * App.configBean, registers the chat message type and conversation screen, and after a short delay
 * opens home or login depending on UserManager.IS_LOGIN. getLayoutId also configures the window
 * before returning the layout.
 */
package com.bellenor.zhoumokaihei

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bellenor.lib_base.App
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.im.IMRoomMessage
import com.bellenor.lib_base.model.ConfigBean
import io.rong.imkit.RongIM
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient

class LunchActivity : BaseActivity<BaseViewModel>() {

    private var mContext: Context? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched again on top of an existing task: just close the splash
        if (!isTaskRoot) {
            finish()
        }
    }

    /**
     * Lets the layout draw under a transparent status bar with dark icons. The translucent flag is
     * cleared and the system-bar-backgrounds flag added, because statusBarColor only takes effect
     * with that flag set.
     */
    private fun setStatusBar() {
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun startObserve() {
        viewModel.configBean.observe(this, object : Observer<ConfigBean> {
            override fun onChanged(t: ConfigBean) {
                App.configBean = t
                RongIMClient.registerMessageType(IMRoomMessage::class.java)
                RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, MessageActivity::class.java)
                // Handler() here uses the main thread's looper, and the route runs 100 ms later.
                // Each branch calls finish so back does not return to the splash. RongIM is
                // initialised only for a logged-in user, using ry_app_key from the config just
                // received.
                Handler().postDelayed({
                    if (UserManager.IS_LOGIN) {
                        RongIM.init(App.instance, t.ry_app_key)
                        ARouter.getInstance().build("/home/mainA").navigation()
                        finish()
                    } else {
                        ARouter.getInstance().build("/login/mainA").navigation()
                        finish()
                    }
                }, 100)
            }
        })
    }

    override fun getLayoutId(): Int {
        // requestWindowFeature only works before the content view is set, so the window setup sits
        // in the method that supplies the layout rather than in initView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setStatusBar()
        return R.layout.activity_launch
    }

    override fun initView() {
        mContext = this
        val imageView = findViewById<ImageView>(R.id.img)
        Glide.with(this).load(R.mipmap.splash).into(imageView)
    }

    override fun initData() {
        // The result arrives through viewModel.configBean, which startObserve observes.
        viewModel.get_system_base_config()
    }

    override fun initEvent() {
    }
}
