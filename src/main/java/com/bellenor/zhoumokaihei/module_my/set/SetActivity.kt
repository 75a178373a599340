/*
 * Runs the settings screen. Each row either opens a routed screen, opens a web page, clears the
 * cache or shows a confirmation dialog. The cache size label is filled when the screen starts and
 * again after a clear. Logging out and deleting the account go through the view model. The
 * logOutData observer then clears the stored user, closes the room activity and routes to the
 * login screen.
 */
package com.bellenor.zhoumokaihei.module_my.set

import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener
import com.kongzue.dialog.v3.InputDialog
import com.kongzue.dialog.v3.MessageDialog
import com.bellenor.lib_base.App
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.ui.X5WebViewActivity
import com.bellenor.lib_base.util.CacheDataManager
import com.bellenor.lib_base.util.showToast
import com.bellenor.zhoumokaihei.R

@Route(path = "/my/set")
class SetActivity : BaseActivity<BaseViewModel>() {
    override fun getLayoutId() = R.layout.activity_my_set

    override fun initView() {

    }

    override fun startObserve() {
        // Reacts to any emission of logOutData. It first calls UserManager.layout(), then closes
        // the room activity, and only then navigates to login.
        viewModel.logOutData.observe(this) {
            UserManager.layout()
            try {
                // If roomActivity is null, the safe call skips it. Any exception thrown while
                // finishing is swallowed, so the navigation to login still runs.
                App.roomActivity?.finish()
            } catch (e: Exception) {
            }
            ARouter.getInstance().build("/login/mainA").navigation()
        }
    }

    override fun initData() {
        getTotalCacheSize()
    }

    override fun initEvent() {
        val vSetBlack = findViewById<RelativeLayout>(R.id.v_set_black)
        vSetBlack.setOnClickListener {
            ARouter.getInstance().build("/my/black").navigation()
        }

        val vSetSafePass = findViewById<RelativeLayout>(R.id.v_set_safe_pass)
        vSetSafePass.setOnClickListener {
            ARouter.getInstance().build("/my/payps").navigation()
        }

        val vSetClear = findViewById<RelativeLayout>(R.id.v_set_clear)
        vSetClear.setOnClickListener {
            // Clearing the cache runs on a worker thread so file work does not block the UI. The
            // toast and the size refresh go back through runOnUiThread because views can only be
            // changed on the main thread.
            Thread {
                CacheDataManager.clearAllCache(this)
                runOnUiThread {
                    showToast("清除成功")
                    getTotalCacheSize()
                }
            }.start()
        }

        val vSetAbout = findViewById<RelativeLayout>(R.id.v_set_about)
        vSetAbout.setOnClickListener {
            X5WebViewActivity.forward(
                this,
                "http://app.appsite.example/index/index/page_show?id=1",
                "关于我们"
            )
        }

        val vSetYonghu = findViewById<RelativeLayout>(R.id.v_set_yonghu)
        vSetYonghu.setOnClickListener {
            X5WebViewActivity.forward(
                this,
                "http://app.appsite.example/index/index/page_show?id=6",
                "用户协议"
            )
        }

        val vSetYinsi = findViewById<RelativeLayout>(R.id.v_set_yinsi)
        vSetYinsi.setOnClickListener {
            X5WebViewActivity.forward(
                this,
                "http://app.appsite.example/index/index/page_show?id=3",
                "隐私政策"
            )
        }

        val vSetZx = findViewById<RelativeLayout>(R.id.v_set_zx)
        vSetZx.setOnClickListener {
            // Pressing OK dismisses this warning and opens sure2 to ask for the trade password.
            // Pressing Cancel does nothing.
            MessageDialog.show(
                this,
                "警告",
                "确定要注销该账号吗？注销后数据将会被全部清除且不可恢复。请谨慎操作！",
                "确定",
                "取消"
            )
                .setOnOkButtonClickListener { v, i ->
                    v?.doDismiss()
                    sure2()
                    true
                }
        }

        val vSetOut = findViewById<RelativeLayout>(R.id.v_set_out)
        vSetOut.setOnClickListener {
            MessageDialog.show(this, "提示", "确定要退出吗", "确定", "取消")
                .setOnOkButtonClickListener { v, i ->
                    viewModel.user_log_out()
                    v?.doDismiss()
                    true
                }
        }
    }

    fun sure2() {
        // The raw input string is passed straight to delete_user, with no check here, so empty
        // input is sent as it is.
        InputDialog.show(this, "提示", "请输入交易密码", "确定", "取消")
            .setOkButton(OnInputDialogButtonClickListener { dialog, _, inputStr ->
                viewModel.delete_user(inputStr)
                dialog.doDismiss()
                true
            })
    }

    private fun getTotalCacheSize() {
        // If reading the cache size fails, the error is logged and the label keeps its previous
        // text.
        try {
            val totalCacheSize = CacheDataManager.getTotalCacheSize(this)
            val clearHuancun = findViewById<TextView>(R.id.clear_huancun)
            clearHuancun.text = totalCacheSize
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
