package com.bellenor.zhoumokaihei.module_login.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bellenor.zhoumokaihei.R

class ModuleLoginMainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_module_login_main)
    }
}
