/*
 * Runs the screen for setting a trade password, with the form fields held in PayPsViewModel and
 * bound through data binding. When the view model emits sendCode, showCode starts a 60-second
 * countdown on the coadsend label. When the countdown ends, it posts true to sendCodeClick so that
 * another code can be requested. When payPwdResult emits, the screen shows a success toast and
 * closes.
 */
package com.bellenor.zhoumokaihei.module_my.payps

import android.os.CountDownTimer
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.util.showToast
import com.bellenor.zhoumokaihei.BR
import com.bellenor.zhoumokaihei.R

@Route(path = "/my/payps")
class PayPsActivity : BaseDataBindingActivity<PayPsViewModel, ViewDataBinding>() {
    /**
     * Kept in a field so that onDestroy can cancel the countdown that is running.
     */
    private var timer: CountDownTimer? = null
    override fun getLayoutId() = R.layout.activity_pay_ps

    override fun initView() {

    }

    private fun showCode() {
        // The countdown lasts 60000 ms and ticks every 1000 ms. Integer division truncates the
        // time left, so a tick with 59400 ms remaining shows "59s".
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                try {
                    val l = (millisUntilFinished / 1000).toInt()
                    val coadsend = findViewById<TextView>(R.id.coadsend)
                    coadsend.text = "${l}s"

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFinish() {
                val coadsend = findViewById<TextView>(R.id.coadsend)
                coadsend.text = "重新发送"
                // Posting true reopens the sendCodeClick check in verification, so the user can
                // request a new code.
                viewModel.sendCodeClick.postValue(true)
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops ticks from touching views once the screen is gone. A hidden screen
        // keeps counting, so onFinish still reopens the gate.
        timer?.cancel()
    }

    override fun startObserve() {
        // Fires as soon as verification sets sendCode, before the server replies. Each emission
        // starts a new countdown.
        viewModel.sendCode.observe(this) {
            showCode()
        }
        viewModel.payPwdResult.observe(this) {
            showToast("设置成功")
            finish()
        }
    }

    override fun initData() {
        val phoneText = findViewById<TextView>(R.id.phoneText)
        phoneText.text = UserManager.getUser().user_name
        // Binds the view model to the layout's variable.
        mDataBinding.setVariable(BR.layout, viewModel)
        mDataBinding.executePendingBindings()
        // Fills the phone field that both verification and setPayPwd require to be non-empty.
        // postValue applies the value later on the main thread.
        viewModel.phone.postValue(UserManager.getUser().user_name)
    }

    override fun initEvent() {
    }
}
