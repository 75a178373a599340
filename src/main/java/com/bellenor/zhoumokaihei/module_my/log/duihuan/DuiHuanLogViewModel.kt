/*
 * Fetches one page of the exchange log from CommonRepository inside launchUI and publishes that
 * page's data list through duiHuanData, which the activity observes.
 */
package com.bellenor.zhoumokaihei.module_my.log.duihuan

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.zhoumokaihei.module_my.model.DuiHuanLogBean
import com.bellenor.zhoumokaihei.repository.CommonRepository

class DuiHuanLogViewModel : BaseViewModel() {
    var duiHuanData = MutableLiveData<List<DuiHuanLogBean>>()
     var myRepository= CommonRepository()
    fun loadData(page: String) {
        launchUI {
            val data = myRepository.exchange_log(page)
            // Each call posts only the list for the page it requested. Combining pages is left to
            // the observer.
            duiHuanData.value=data.data
        }

    }
}
