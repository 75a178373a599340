/*
 * Fetches one page of collected rooms from CommonRepository inside launchUI and posts it to
 * roomData, which the activity observes.
 */
package com.bellenor.zhoumokaihei.module_my.shoucang

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.zhoumokaihei.module_my.model.CollectRoomListBean
import com.bellenor.zhoumokaihei.repository.CommonRepository

class ShouCangViewModel :BaseViewModel(){
    var myRepository = CommonRepository()
    var roomData = MutableLiveData<List<CollectRoomListBean>>()

    fun loadData(page:String){
        launchUI {
            var data = myRepository.get_user_collect_list(page)
            // Posts only this page's items, so the observer decides whether to replace or append.
            roomData.value = data.data
        }
    }
}
