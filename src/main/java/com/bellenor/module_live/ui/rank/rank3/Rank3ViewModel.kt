/*
 * Fetches one page of the user ranking for a given type through LiveRepository and splits the
 * response, posting data.list to rankDataList and the single entry data.one to rankData1.
 */
package com.bellenor.module_live.ui.rank.rank3

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_live.model.Rank3ListBean
import com.bellenor.module_live.repository.LiveRepository

class Rank3ViewModel : BaseViewModel() {
    var myRepository = LiveRepository()

    var rankDataList = MutableLiveData<List<Rank3ListBean>>()
    var rankData1 = MutableLiveData<Rank3ListBean>()


    fun loadRankData(page: String, type: String) {
        launchUI {

            val responseData = myRepository.get_user_rank3(page,type)

            rankDataList.value = responseData.data.list
            rankData1.value=responseData.data.one
        }
    }
}
