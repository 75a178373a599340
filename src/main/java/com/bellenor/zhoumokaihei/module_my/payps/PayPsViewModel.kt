/*
 * Holds the form state for the pay-password screen: phone, code and password. verification limits
 * code requests with sendCodeClick. The flag stays false until the activity's countdown posts
 * true. setPayPwd checks that all three fields are filled and then calls modify_trade_password.
 * Success is reported through payPwdResult.
 */
package com.bellenor.zhoumokaihei.module_my.payps

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.util.showToast
import com.bellenor.zhoumokaihei.repository.CommonRepository

class PayPsViewModel : BaseViewModel() {
    private val repository = CommonRepository()
    var phone = MutableLiveData<String>()
    var code = MutableLiveData<String>()
    var passWord = MutableLiveData<String>()
    var sendCodeClick = MutableLiveData<Boolean>(true)
    var sendCode = MutableLiveData<String>()
    var payPwdResult = MutableLiveData<String>()
    fun verification() {
        if (phone.value.isNullOrEmpty()) {
            showToast("请输入手机号")
            return
        }
        // Stays false while the countdown runs, so repeated taps do nothing until onFinish resets
        // it.
        if (sendCodeClick.value == false) {
            return
        }
        sendCodeClick.value = false
        // This is set before the request is launched, so the activity starts its countdown
        // whatever the server replies.
        sendCode.value = "发送"
        launchUI {
            val verification = repository.verification(phone.value.toString(), "1")
            showToast(verification.msg)
        }
    }

    fun setPayPwd(){
        if (phone.value.isNullOrEmpty()) {
            showToast("请输入手机号")
            return
        }
        if (code.value.isNullOrEmpty()) {
            showToast("请输入验证码")
            return
        }
        if (passWord.value.isNullOrEmpty()) {
            showToast("请输入密码")
            return
        }
        launchUI {
            val verification = repository.modify_trade_password(phone.value.toString(),code.value.toString(), passWord.value.toString())
            showToast(verification.msg)
            // Runs once the repository call returns. The activity then shows its toast and
            // finishes.
            payPwdResult.value = "成功"
        }
    }
}
