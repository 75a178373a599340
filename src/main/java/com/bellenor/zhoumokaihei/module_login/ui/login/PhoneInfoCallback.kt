/*
 * Whatever the phone-info status, opens the authorisation page, with OpenLoginAuthCallback for the
 * page and OneKeyLoginCallback for the login result.
 */
package com.bellenor.zhoumokaihei.module_login.ui.login

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener

internal class PhoneInfoCallback(val outer: InitCallback) : GetPhoneInfoListener{
    override fun getPhoneInfoStatus(code: Int, result: String?) {
        OneKeyLoginManager.getInstance().openLoginAuth(true,
            OpenLoginAuthCallback, OneKeyLoginCallback(this))
    }

}
