/*
 * Handles the one-key SDK's init result. Only code 1022 goes on: it clears the SDK checkbox value
 * and requests phone info. outer lets later callbacks reach the fragment.
 */
package com.bellenor.zhoumokaihei.module_login.ui.login

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.InitListener

internal class InitCallback(val outer: OneKeyClickListener) : InitListener {
    override fun getInitStatus(code: Int, result: String?) {
        if (code == 1022){
            OneKeyLoginManager.getInstance().setCheckBoxValue(false)
            OneKeyLoginManager.getInstance().getPhoneInfo(PhoneInfoCallback(this))
        }
    }
}
