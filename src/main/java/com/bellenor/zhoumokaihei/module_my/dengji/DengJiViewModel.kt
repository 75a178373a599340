/*
 * Fetches the user's level info from CommonRepository inside launchUI and puts the response's data
 * into dengJiBeanData, which DengJiActivity observes. It can also open the level description page
 * in a web view screen.
 */
package com.bellenor.zhoumokaihei.module_my.dengji

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.App
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.ui.X5WebViewActivity
import com.bellenor.zhoumokaihei.module_my.model.DengJiBean
import com.bellenor.zhoumokaihei.repository.CommonRepository

class DengJiViewModel : BaseViewModel() {

    private val repository = CommonRepository()
    var dengJiBeanData = MutableLiveData<DengJiBean>()
    fun getUserLevelInfo() {
        launchUI {
            val data = repository.get_user_level_info()
            dengJiBeanData.value = data.data
        }
    }

    fun goShuoMing(){
        // Uses the application's base context, and only when App.instance is set; otherwise
        // nothing opens. The screen title is a fixed string.
        App.instance?.baseContext?.let {
            X5WebViewActivity.forward(it, "http://app.voiceroom.example/index/index/page_show?id=2","等级说明")
        }
    }

}
