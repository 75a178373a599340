/*
 * Activity registered with ARouter under a login path; onCreate only inflates its layout, so all
 * the screen's content comes from that layout.
 */
package com.bellenor.zhoumokaihei.module_login.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bellenor.zhoumokaihei.R

@Route(path = "/login/mainA")
class ModuleLoginMainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_module_login_main)
    }
}
