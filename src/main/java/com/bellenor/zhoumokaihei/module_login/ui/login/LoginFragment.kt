/*
 * Drives the login screen. It switches between password-login and registration layouts, runs a
 * 60-second countdown for resending the verification code, shows the agreement text with tappable
 * links, and starts password, registration or one-key login. LoginViewModel is bound to the
 * layout. Its sendCode, error and loginValue LiveData start the countdown, reopen the send gate
 * through sendCodeClick, and finish the activity after login. initData and initEvent look up views
 * through view!!, so they need a created view.
 */
package com.bellenor.zhoumokaihei.module_login.ui.login

import android.graphics.Color
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.bellenor.lib_base.App
import com.bellenor.lib_base.base.BaseDataBindingFragment
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.ui.X5WebViewActivity
import com.bellenor.lib_base.util.showToast
import com.bellenor.zhoumokaihei.BR
import com.bellenor.zhoumokaihei.R
import io.rong.imkit.RongIM
import java.util.ArrayList

class LoginFragment : BaseDataBindingFragment<LoginViewModel, ViewDataBinding>(){

    /**
     * Held so onDestroyView can cancel a running countdown; each showCode call replaces it
     * without cancelling the old one.
     */
    private var timer: CountDownTimer? = null
    /**
     * True while the tv_zhuce toggle shows login mode, with the code row hidden; false in
     * registration mode. Only that toggle flips it; the tab listener does not update it.
     */
    var isLogin:Boolean = true

    override fun getLayoutId() = R.layout.login_fragment

    override fun onDestroyView() {
        // A countdown cancelled with its view never reaches onFinish, so the send gate is reopened
        // here for the next view.
        timer?.let {
            it.cancel()
            viewModel.sendCodeClick.postValue(true)
        }
        timer = null
        super.onDestroyView()
    }

    override fun startObserve() {
        // Binds the view model to the layout's layout variable so the layout's bindings can call
        // it.
        mDataBinding.setVariable(BR.layout, viewModel)
        viewModel.apply {
            // Observed on the view's lifecycle, so the observer goes with this fragment's view.
            sendCode.observe(viewLifecycleOwner, Observer {
                showCode()
            })
            // Each error reopens the send gate, so the user can request a code again.
            error.observe(this@LoginFragment, Observer {
                viewModel.sendCodeClick.postValue(true)
            })
            // On a login result it saves the result, reinitialises user data, opens the main
            // screen and finishes this activity, in that order.
            loginValue.observe(viewLifecycleOwner,Observer{
                "登录成功".showToast()
                it.save()
                UserManager.initData()
                ARouter.getInstance().build("/home/mainA").navigation()
                activity?.finish()
            })
        }
    }

    /**
     * Starts a 60-second countdown that ticks each second. Each tick shows the remaining whole
     * seconds: 59999 ms left gives 59999/1000 = 59, shown as "59s". onFinish relabels the button
     * 重新发送 and reopens the send gate.
     */
    private fun showCode() {
        timer = object : CountDownTimer(60*1000,1000){
            override fun onFinish() {
                view!!.findViewById<TextView>(R.id.send_code).text = "重新发送"
                viewModel.sendCodeClick.postValue(true)
            }
            override fun onTick(millisUntilFinished: Long) {
                // A failed view lookup or write is printed instead of crashing the timer callback.
                try { 
                    view!!.findViewById<TextView>(R.id.send_code).setText("${(millisUntilFinished/1000).toInt().toString()}s")
                }catch (e: Exception){
                    e.printStackTrace()
                }

            }

        }.start()
    }

    override fun initView() {

    }

    override fun initData() {



        // An intent extra sign of 1 shows the forced-offline dialog 2000 ms later. A missing extra
        // reads as 0 and shows nothing.
        var sign = 0

        activity?.apply {

            intent?.let {
                sign = it.getIntExtra("sign",0)

                if (sign == 1){
                    view!!.findViewById<TextView>(R.id.tv_forget).postDelayed(Runnable {
                        com.kongzue.dialog.v3.MessageDialog.show(requireActivity() as AppCompatActivity,"下线通知","您的账号在别的设备登录，您已被迫下线","确定")
                    },2000)
                }
            }
        }


        // Builds two tab entities, index 0 for 登录 and index 1 for 注册. Each TitleTabEntity reads
        // its title from this shared list by index.
        val titles = ArrayList<String>()

        val mTabEntities = ArrayList<CustomTabEntity>()

        titles.add("登录")
        titles.add("注册")

        for (i in 0 until titles.size) {
            mTabEntities.add(TitleTabEntity(titles, i))
        }

        // Switching to registration shows the code row and relabels btn_ok 注册. Switching back
        // hides the row and restores 登录. btn_ok's label later decides which view-model call runs.
        view!!.findViewById<TextView>(R.id.tv_zhuce).setOnClickListener {

            if (isLogin){
                view!!.findViewById<RelativeLayout>(R.id.rl_yanzhengma).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.btn_ok).text = "注册"
                view!!.findViewById<TextView>(R.id.tv_zhuce).text = "账号登录"
                isLogin = false
            }else{
                view!!.findViewById<RelativeLayout>(R.id.rl_yanzhengma).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.btn_ok).text = "登录"
                view!!.findViewById<TextView>(R.id.tv_zhuce).text = "注册"
                isLogin = true
            }


        }

        view!!.findViewById<CommonTabLayout>(R.id.common_tab_layout).setTabData(mTabEntities)
        // Tab 0 hides the code row, shows the forgot link and labels btn_ok 登录. Any other tab
        // shows the code row, hides the forgot link and labels btn_ok 注册. isLogin is not updated
        // here.
        view!!.findViewById<CommonTabLayout>(R.id.common_tab_layout).setOnTabSelectListener(object : OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                if (position == 0){ //密码登录登录
                    view!!.findViewById<RelativeLayout>(R.id.rl_yanzhengma).visibility = View.GONE
                    view!!.findViewById<TextView>(R.id.btn_ok).text = "登录"
                    view!!.findViewById<TextView>(R.id.tv_forget).visibility = View.VISIBLE
                }else{
                    view!!.findViewById<RelativeLayout>(R.id.rl_yanzhengma).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.btn_ok).text = "注册"
                    view!!.findViewById<TextView>(R.id.tv_forget).visibility = View.GONE
                }

            }

            override fun onTabReselect(position: Int) {

            }


        })


        //点击事件
        getClickableSpan()

    }

    /**
     * Appends the agreement text to tv_neirong: a plain lead-in, the agreement link, "&", the
     * privacy link and a closing sentence. Because it appends, each call adds the whole text
     * again.
     */
    private fun getClickableSpan() {

        val string =  SpannableString("感谢您使用示例应用，我们非常重视隐私和个人信息保护。请您务必审慎阅读，充分理解\"用户协议\"和\"隐私政策\"各条款，在您使用的过程中，我们可能会对您的部分个人信息进行收集、使用和共享。您可阅读")
        view!!.findViewById<TextView>(R.id.tv_neirong).append(string)

        val string1 = SpannableString("《用户服务协议》")
        // The span covers the whole link text. A click opens the agreement page in
        // X5WebViewActivity, and updateDrawState colours the link #FF6131 with no underline.
        string1.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                X5WebViewActivity.forward(requireContext(),"http://app.portal.example/index/index/page_show?id=6","用户协议")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#FF6131")
                ds.isUnderlineText = false  //去下划线
            }
        },0, string1.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        view!!.findViewById<TextView>(R.id.tv_neirong).append(string1)
        view!!.findViewById<TextView>(R.id.tv_neirong).append(SpannableString("&"))

        val string2 = SpannableString("《隐私政策》")
        string2.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                X5WebViewActivity.forward(requireContext(),"http://app.portal.example/index/index/page_show?id=3","隐私政策")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#FF6131")
                ds.isUnderlineText = false  //去下划线
            }

        },0, string2.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        view!!.findViewById<TextView>(R.id.tv_neirong).append(string2)
        view!!.findViewById<TextView>(R.id.tv_neirong).append(SpannableString("了解详细信息，如您点击“同意\"并开始接受我们的服务，即表示您已阅读并同意全部条款"))

        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        view!!.findViewById<TextView>(R.id.tv_neirong).movementMethod = LinkMovementMethod.getInstance()

    }

    /**
     * Like initData, this finds views through view!!, so it must run while the fragment has a
     * view.
     */
    override fun initEvent() {

        // yonghu and yonghu1 open the same agreement page, and yonghu11 and yonghu2 open the
        // privacy page, each with its own title.
        view!!.findViewById<TextView>(R.id.yonghu).setOnClickListener {
            X5WebViewActivity.forward(requireContext(),"http://app.portal.example/index/index/page_show?id=6","服务协议/隐私政策")
        }

        view!!.findViewById<TextView>(R.id.yonghu1).setOnClickListener {

            X5WebViewActivity.forward(requireContext(),"http://app.portal.example/index/index/page_show?id=6","用户协议")
        }

        view!!.findViewById<TextView>(R.id.yonghu11).setOnClickListener {
            X5WebViewActivity.forward(requireContext(),"http://app.portal.example/index/index/page_show?id=3","隐私政策")
        }

        view!!.findViewById<TextView>(R.id.yonghu2).setOnClickListener {

            X5WebViewActivity.forward(requireContext(),"http://app.portal.example/index/index/page_show?id=3","隐私政策")
        }

        // Declining asks for confirmation. Only the OK button has a listener,
        // ExitDialogClickListener, which ends the process.
        view!!.findViewById<TextView>(R.id.tv_tuichu).setOnClickListener {

            com.kongzue.dialog.v3.MessageDialog.show(
                requireActivity() as AppCompatActivity,
                "提示",
                "您需要先阅读并同意用户协议和隐私协议，否则将退出应用",
                "退出",
                "取消"
            )
                .setOnOkButtonClickListener(ExitDialogClickListener)
        }

        // RongIM is initialised with the configured app key only after the user accepts; then
        // rootView is hidden.
        view!!.findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            RongIM.init(App.instance, App.configBean.ry_app_key)
            view!!.findViewById<RelativeLayout>(R.id.rootView).visibility = View.GONE
        }

        view!!.findViewById<TextView>(R.id.zhanghaomima).setOnClickListener {
            view!!.findViewById<LinearLayout>(R.id.ll_yijian).visibility = View.GONE
            view!!.findViewById<LinearLayout>(R.id.ll_mima).visibility = View.VISIBLE
            view!!.findViewById<LinearLayout>(R.id.xieyi_ll).visibility = View.GONE
        }

        view!!.findViewById<TextView>(R.id.tv_forget).setOnClickListener(ForgotClickListener)

        // The button's current label picks the action: 登录 calls loginGo, and any other label calls
        // isVerification.
        view!!.findViewById<TextView>(R.id.btn_ok).setOnClickListener {
            if (view!!.findViewById<TextView>(R.id.btn_ok).text.toString() == "登录"){
                viewModel.loginGo()
            }else{
                viewModel.isVerification()
            }
        }

        // Built once per initEvent and reused on every one-key click.
        val config = ShanYanUIConfig.Builder()
            .setPrivacyState(false)
            .build()


        view!!.findViewById<TextView>(R.id.btn_yijian).setOnClickListener(OneKeyClickListener(this, config))
    }


    /**
     * Runs on every resume because the key listener needs the focused view. Being focusable in
     * touch mode lets requestFocus succeed, so BackKeyListener gets the keys.
     */
    override fun onResume() {
        super.onResume()
        val view = view
        if (view != null) {
            view.isFocusableInTouchMode = true
            view.requestFocus()
            view.setOnKeyListener(BackKeyListener)
        }
    }

}
