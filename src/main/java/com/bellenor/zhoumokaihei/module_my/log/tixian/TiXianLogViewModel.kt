/*
 * Fetches one page through CommonRepository.tixian_log inside launchUI and publishes its data list
 * on tiXianData, which TiXianLogActivity observes to fill its list.
 */
package com.bellenor.zhoumokaihei.module_my.log.tixian

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.zhoumokaihei.module_my.model.TiXianLogBean
import com.bellenor.zhoumokaihei.repository.CommonRepository

class TiXianLogViewModel: BaseViewModel(){
    var myRepository= CommonRepository()
    var tiXianData=MutableLiveData<List<TiXianLogBean>>()

    fun loadData(page:String) {
        launchUI {
            val data = myRepository.tixian_log(page)
            tiXianData.value=data.data
        }
    }
}
