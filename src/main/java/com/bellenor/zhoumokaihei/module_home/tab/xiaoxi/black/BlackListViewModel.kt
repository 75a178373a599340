/*
 * Each method calls CommonRepository inside launchUI and stores the response's data in a LiveData.
 * The activity redraws the list from blackData and treats any removeData update as a signal to
 * reload.
 */
package com.bellenor.zhoumokaihei.module_home.tab.xiaoxi.black

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.zhoumokaihei.module_home.model.BlackBean
import com.bellenor.zhoumokaihei.repository.CommonRepository

class BlackListViewModel:BaseViewModel() {
    var repository= CommonRepository()
    var blackData=MutableLiveData<List<BlackBean>>()
    /**
     * The removal result is never read; setting the value is what notifies the observer.
     */
    var removeData=MutableLiveData<Any>()
    fun get_blacklist(){
        launchUI({
            var bean=repository.get_blacklist()
            blackData.value=bean.data
        })
    }

    fun remove_blacklist(uid: String) {
        launchUI({
            var bean=repository.remove_blacklist(uid)
            removeData.value=bean.data
        })
    }
}
