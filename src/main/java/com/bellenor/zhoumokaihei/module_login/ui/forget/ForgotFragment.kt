/*
 * Runs the screen's send-code countdown and leaves once the reset finishes. startObserve binds
 * ForgotViewModel to the layout and then reacts to its LiveData. A sendCode change starts a
 * 60-second countdown on the send_code text. The countdown's end, or an error, posts true to
 * sendCodeClick so the view model accepts another send. A forgetPwdResult change navigates back
 * up.
 */
package com.bellenor.zhoumokaihei.module_login.ui.forget

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.CountDownTimer
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.navigation.Navigation
import com.bellenor.lib_base.base.BaseDataBindingFragment
import com.bellenor.zhoumokaihei.BR
import com.bellenor.zhoumokaihei.R

class ForgotFragment : BaseDataBindingFragment<ForgotViewModel, ViewDataBinding>() {

    /**
     * Holds the running countdown in a field so onDestroyView can cancel it.
     */
    private var timer: CountDownTimer? = null
    private fun showCode() {
        // Runs 60000 ms, ticking every 1000 ms; integer division truncates, so millisUntilFinished
        // 42500 shows "42s".
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // A tick arriving without a view would throw from requireView(); the catch logs it
                // instead of crashing.
                try {
                    requireView().findViewById<TextView>(R.id.send_code).text =
                        (millisUntilFinished / 1000).toInt().toString() + "s"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFinish() {
                requireView().findViewById<TextView>(R.id.send_code).text = "重新发送"
                // verification() returns early while sendCodeClick is false, so posting true
                // re-enables sending.
                viewModel.sendCodeClick.postValue(true)
            }
        }
        timer?.start()
    }

    override fun onDestroyView() {
        // Cancelling here stops onFinish from calling requireView() after the view is gone.
        timer?.cancel()
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = ForgotFragment()
    }
    override fun getLayoutId(): Int {
        return R.layout.login_forgot_fragment
    }
    override fun startObserve() {
        // Binds the view model to the layout variable and applies it right away.
        mDataBinding.setVariable(BR.layout, viewModel)
        mDataBinding.executePendingBindings()

        viewModel.error.observe(this,
            androidx.lifecycle.Observer {
                // An error reopens the send gate the same way the countdown's end does.
                viewModel.sendCodeClick.postValue(true)
            })

        //验证码有效,开始计时
        viewModel.sendCode
            .observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                // verification() sets sendCode before the request is launched, so the countdown
                // starts without waiting for the server reply.
                showCode()
            })

        //忘记密码成功,返回上一级界面
        viewModel.forgetPwdResult
            .observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                // btn_ok's view is used only to locate the NavController; navigateUp returns to
                // the previous destination.
                Navigation.findNavController(requireView().findViewById(R.id.btn_ok))
                    .navigateUp()
            })

    }
    override fun initData() {
        setTextViewStyles(requireView().findViewById(R.id.send_code))
    }

    fun setTextViewStyles(textView:TextView) {
        // The gradient width is text size times character count, a rough text width; both stops
        // share one color, so the text is drawn in it.
        val textShader: Shader = LinearGradient(0f, 0f, textView.getTextSize() * textView.getText().length,0f,
            Color.parseColor("#01C675"), Color.parseColor("#01C675"), Shader.TileMode.CLAMP)
        textView.paint.shader = textShader
        // Forces a redraw so the new shader takes effect.
        textView.invalidate()
    }
    override fun initEvent() {

    }

    override fun initView() {

    }

}
