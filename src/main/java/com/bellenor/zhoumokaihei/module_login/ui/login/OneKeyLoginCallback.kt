/*
 * Ends the one-key chain. On code 1000 it reads the token field from the JSON result. It then
 * follows outer back through PhoneInfoCallback, InitCallback and OneKeyClickListener to call
 * loginGo2. Any other code shows a toast.
 */
package com.bellenor.zhoumokaihei.module_login.ui.login

import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.bellenor.lib_base.util.showToast
import org.json.JSONObject

internal class OneKeyLoginCallback(private val outer: PhoneInfoCallback) : OneKeyLoginListener {
    override fun getOneKeyLoginStatus(code: Int, result: String?) {
        if (code != 1000){
            "请稍后再试...".showToast()
        }else{
            val json = JSONObject(result)

           outer.outer.outer.fragment.viewModel.loginGo2(json.getString("token"))
        }
    }
}
