/*
 * Holds the registration form fields and runs three repository calls in launchUI coroutines:
 * sending a verification code, registering, then logging in with the same phone and password.
 * sendCodeClick guards against repeated code requests. verification() sets it to false, and the
 * fragment sets it back to true. Results reach the fragment through sendCode, which starts the
 * countdown, and loginValue, which completes login.
 */
package com.bellenor.zhoumokaihei.module_login.ui.regist

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.App
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.model.Login
import com.bellenor.lib_base.util.SBUtils
import com.bellenor.lib_base.util.showToast
import com.bellenor.zhoumokaihei.repository.CommonRepository

class RegistMainViewModel : BaseViewModel() {

    private val repository: CommonRepository = CommonRepository()
    var loginValue = MutableLiveData<Login>()
    var phone = MutableLiveData<String>()
    var code = MutableLiveData<String>()
    var passWord = MutableLiveData<String>()
    /**
     * Must be true before isVerification() goes any further; it starts as false.
     */
    var isCheck2 = MutableLiveData(false)

    /**
     * True while a new code may be requested.
     */
    var sendCodeClick = MutableLiveData(true)
    var sendCode = MutableLiveData<String>()


    fun verification() {
        if (phone.value.isNullOrEmpty()) {
            showToast("请输入手机号")
            return
        }
        // Only an explicit false blocks the request; a null value lets it through.
        if (sendCodeClick.value == false) {
            return
        }
        // Set before the request launches, so a second tap during the request is rejected.
        sendCodeClick.value = false
        launchUI {
            val phone1 = phone.value.toString()
            val data = repository.verification(phone1,"2")
            // The value itself is ignored; any emission tells the fragment to start its countdown.
            sendCode.value = "发送"
            showToast(data.msg)
        }
    }

    fun isVerification() {
        // The `!!` throws if isCheck2 is ever set to null.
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
            val phone1 = phone.value.toString()
            val pw1 = passWord.value.toString()
            val code1 = code.value.toString()
            val data = repository.register(phone1,pw1,code1)
             // Reached only when register returns normally; login then uses the same phone and
             // password.
             loginGo()
        }
    }

    private fun loginGo() {
        // These checks run again because the fields may change while register is in progress.
        if (phone.value.isNullOrEmpty()) {
            showToast("请输入手机号")
            return
        }
        if (passWord.value.isNullOrEmpty()) {
            showToast("请输入密码")
            return
        }
        launchUI {
            val phone1 = phone.value.toString()
            val pw1 = passWord.value.toString()
            val androidId = SBUtils.getAndroidId(App.instance)
            val data = repository.loginLogin(phone1, pw1, androidId)
            // Setting this triggers the fragment's login-success handling.
            loginValue.value = data.data
        }
    }

}
