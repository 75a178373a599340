/*
 * Holds the form fields and request state for a phone-code password reset. verification() checks
 * the phone and the sendCodeClick gate, closes the gate, and sets sendCode so the fragment starts
 * its countdown. It then requests a code. forgetPwd() checks every field and that both passwords
 * match, calls the repository, then posts forgetPwdResult.
 */
package com.bellenor.zhoumokaihei.module_login.ui.forget

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.util.showToast
import com.bellenor.zhoumokaihei.repository.CommonRepository

class ForgotViewModel : BaseViewModel() {
    private val repository = CommonRepository()
    var phone = MutableLiveData<String>()
    var code = MutableLiveData<String>()
    var passWord = MutableLiveData<String>()
    var confirmPassWord = MutableLiveData<String>()
    /**
     * Starts true, so the first send is allowed.
     */
    var sendCodeClick = MutableLiveData<Boolean>(true)
    var sendCode = MutableLiveData<String>()
    var forgetPwdResult  = MutableLiveData<String>()

    fun verification(){
        if(phone.value.isNullOrEmpty()) {
            showToast("请输入手机号")
            return
        }
        if(sendCodeClick.value == false){
            return
        }
        sendCodeClick.value = false
        sendCode.value = "发送"
        launchUI {
            val data = repository.verification(phone.value.toString(),"1")
            showToast(data.msg)
        }
    }

    fun forgetPwd(){
        if(phone.value.isNullOrEmpty()) {
            showToast("请输入手机号")
            return
        }
        if(code.value.isNullOrEmpty()) {
            showToast("请输入验证码")
            return
        }
        if(passWord.value.isNullOrEmpty()) {
            showToast("请输入密码")
            return
        }
        if(confirmPassWord.value.isNullOrEmpty()) {
            showToast("请确认密码")
            return
        }
        // Both values are non-empty by this point; the comparison is exact, so "abc1" and "ABC1"
        // differ.
        if(!confirmPassWord.value.equals(passWord.value)){
            showToast("两次密码不一致")
            return
        }
        launchUI {
            val data = repository.forgetPwd(phone.value.toString(),code.value.toString(),passWord.value.toString())
            showToast(data.msg)
            // data is not inspected, so any response that returns reaches this line and the
            // fragment navigates up.
            forgetPwdResult.value = "成功"
        }
    }

}
