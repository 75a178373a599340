/*
 * Requests one page with CommonRepository.get_user_give_integral_list inside launchUI and posts
 * its data list to zengSongData, which ZhuanZengLogActivity observes to show the rows.
 */
package com.bellenor.zhoumokaihei.module_my.log.zhuanzeng

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.zhoumokaihei.module_my.model.ZengSongBean
import com.bellenor.zhoumokaihei.repository.CommonRepository

class ZhuanZengLogViewModel: BaseViewModel(){
    var myRepository= CommonRepository()
    var zengSongData=MutableLiveData<List<ZengSongBean>>()

    fun loadData(page:String) {
        launchUI {
            val data = myRepository.get_user_give_integral_list(page)
            zengSongData.value=data.data
        }
    }
}
