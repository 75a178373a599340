/*
 * Runs the registration screen on top of RegistMainViewModel and reacts to its LiveData. When a
 * code has been sent, it runs a 60-second countdown on the send_code view. When an error arrives,
 * or the countdown ends or is cancelled, it sets sendCodeClick back to true so another code can be
 * requested. When login data arrives, it saves it, starts UserManager, opens the home route and
 * finishes the activity.
 */
package com.bellenor.zhoumokaihei.module_login.ui.regist

import android.os.CountDownTimer
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.bellenor.lib_base.base.BaseDataBindingFragment
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.util.showToast
import com.bellenor.zhoumokaihei.BR
import com.bellenor.zhoumokaihei.R

class RegistMainFragment : BaseDataBindingFragment<RegistMainViewModel, ViewDataBinding>() {

    companion object {
        fun newInstance() = RegistMainFragment()
    }

    /**
     * Holds the running countdown so onDestroyView can cancel it; null when none is running.
     */
    private var timer: CountDownTimer? = null

    override fun onDestroyView() {
        // Stops the countdown so its ticks no longer reach a view that is gone; onFinish is then
        // never called, so sendCodeClick is reset here instead.
        timer?.let {
            it.cancel()
            timer = null
            viewModel.sendCodeClick.postValue(true)
        }
        super.onDestroyView()
    }


    override fun startObserve() {
        // Exposes the view model to the layout as its `layout` variable; executePendingBindings
        // applies it at once rather than on the next frame.
        mDataBinding.setVariable(BR.layout, viewModel)
        mDataBinding.executePendingBindings()

        // Each sendCode emission, set after the verification request returns, starts a new
        // countdown.
        viewModel.sendCode.observe(viewLifecycleOwner, {
            showCode()
        })

        // verification() sets sendCodeClick to false before its request, so without this reset a
        // failed request would leave code sending locked.
        viewModel.error.observe(this, {
            viewModel.sendCodeClick.postValue(true)
        })
        viewModel.loginValue.observe(viewLifecycleOwner, {
            showToast("登录成功")
            // The user data is saved and loaded before the home route opens; finishing the
            // activity then closes the login screens.
            it.save()
            UserManager.initData()
            ARouter.getInstance().build("/home/mainA")
                .navigation()
            this.activity?.finish()
        })
    }

    private fun showCode() {
        val millisInFuture = 60000L
        val countDownInterval = 1000L
        timer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                try {
                    // Integer division floors, e.g. 59,400 ms left gives 59 and the label "59s".
                    val s=(millisUntilFinished / countDownInterval).toInt()
                    // requireView throws once the view is gone, so the catch stops a late tick
                    // from crashing.
                    requireView().findViewById<TextView>(R.id.send_code).text =s.toString()+"s"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFinish() {
                 // Restores the button text and allows a new code request.
                 requireView().findViewById<TextView>(R.id.send_code).text = "重新发送"
                viewModel.sendCodeClick.postValue(true)
            }
        }
        timer?.start()
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int = R.layout.login_regist_main_fragment

    override fun initView() {
    }

    override fun initEvent() {
    }


}
