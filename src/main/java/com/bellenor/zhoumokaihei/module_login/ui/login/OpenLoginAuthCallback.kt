/*
 * Reports when opening the one-key authorisation page fails: any code other than 1000 shows a
 * retry-later toast, and success stays silent.
 */
package com.bellenor.zhoumokaihei.module_login.ui.login

import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.bellenor.lib_base.util.showToast

internal object OpenLoginAuthCallback : OpenLoginAuthListener{
    override fun getOpenLoginAuthStatus(code: Int, result: String?) {
        if (code != 1000){
            "请稍后再试...".showToast()
        }
    }

}
