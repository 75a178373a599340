/*
 * Starts the one-key login chain on click. If the fragment's agreement checkbox is unchecked, it
 * shows a toast and stops. Otherwise it applies the UI config and initialises the SDK with an
 * InitCallback that holds this listener.
 */
package com.bellenor.zhoumokaihei.module_login.ui.login

import android.view.View
import android.widget.CheckBox
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.bellenor.lib_base.util.showToast
import com.bellenor.zhoumokaihei.R

internal class OneKeyClickListener(val fragment: LoginFragment, private val uiConfig: ShanYanUIConfig) : View.OnClickListener {
        override fun onClick(view: View) {
            if (!fragment.view!!.findViewById<CheckBox>(R.id.checkbox).isChecked){
                "请先阅读并同意用户协议和隐私协议".showToast()
                return
            }
            OneKeyLoginManager.getInstance().setAuthThemeConfig(uiConfig)
            OneKeyLoginManager.getInstance().init(fragment.activity, "YOUR_SHANYAN_APP_ID", InitCallback(this))
        }
}
