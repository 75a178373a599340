/*
 * Holds the login screen's form fields as LiveData and runs password login, token login, SMS code
 * sending and registration through CommonRepository inside launchUI. Each action checks its inputs
 * in order and stops at the first missing one with a toast. Both login paths publish the returned
 * Login to loginValue, and registration reuses the password login once the register call returns.
 */
package com.bellenor.zhoumokaihei.module_login.ui.login

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.App
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.model.Login
import com.bellenor.lib_base.util.SBUtils
import com.bellenor.lib_base.util.showToast
import com.bellenor.zhoumokaihei.repository.CommonRepository

class LoginViewModel : BaseViewModel() {

    private val repository: CommonRepository = CommonRepository()
    /**
     * Set by loginGo and loginGo2 from the response's data field.
     */
    var loginValue = MutableLiveData<Login>()

    var phone = MutableLiveData<String>()

    var isCheck = MutableLiveData(false)
    /**
     * Only isCheck2 gates login and registration; isCheck is not read in this class.
     */
    var isCheck2 = MutableLiveData(false)

    var code = MutableLiveData<String>()//验证码

    var passWord = MutableLiveData<String>()//密码

    /**
     * Lets verification send only while true; it is set to false before the request and never set
     * back to true here.
     */
    var sendCodeClick = MutableLiveData(true)
    var sendCode = MutableLiveData<String>()


    fun loginGo() {
        if (!isCheck2.value!!) {
            showToast("请先阅读并同意用户协议和隐私协议")
            return
        }
        if (phone.value.isNullOrEmpty()) {
            showToast("请输入手机号")
            return
        }
        if (passWord.value.isNullOrEmpty()) {
            showToast("请输入密码")
            return
        }
        launchUI {
            val data = repository.loginLogin(
                phone.value.toString(),
                passWord.value.toString(),
                SBUtils.getAndroidId(App.instance)
            )
            loginValue.value = data.data
        }
    }


    fun loginGo2(token: String) {
        launchUI {
            // Sends the given token with a fixed "1" and the device's Android id.
            val data = repository.phone_reg_log(
                token,
                "1", SBUtils.getAndroidId(App.instance)
            )
            loginValue.value = data.data
        }
    }

    fun verification() {
        if (phone.value.isNullOrEmpty()) {
            showToast("请输入手机号")
            return
        }
        // Once a send has started, further taps return here without a request.
        if (sendCodeClick.value == false) {
            return
        }
        sendCodeClick.value = false
        launchUI {
            val data = repository.verification(phone.value.toString(), "2")
            sendCode.value = "发送"
            showToast(data.msg)
        }
    }


    fun isVerification() {
        if (!isCheck2.value!!) {
            showToast("请先阅读并同意用户协议和隐私协议")
            return
        }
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
            val data = repository.register(
                phone.value.toString(),
                passWord.value.toString(),
                code.value.toString()
            )
            // Logs in with the phone and password just registered; loginGo runs its own checks
            // again on the same fields.
            loginGo()
        }
    }


}
