/*
 * Holds ranking state for a room screen. loadRankData fetches a room's ranking through
 * LiveRepository inside launchUI and publishes the result to observers.
 */
package com.bellenor.module_live.ui.rank

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_live.model.RankListBean
import com.bellenor.module_live.repository.LiveRepository

class RankFragmentViewModel : BaseViewModel() {
    var repository = LiveRepository()

    /**
     * Starts as "1", and no method here changes it.
     */
    var rankType = MutableLiveData<String>("1")

    var rankDataList = MutableLiveData<List<RankListBean>>()
    var rankDataTop = MutableLiveData<List<RankListBean>>()

    fun loadRankData(rid: String, time: String, type: String) {
        launchUI {
            val responseData = repository.get_room_rank(rid, time, type)
            rankDataList.value = responseData.data.list
            // Both LiveData fields get the same list from one response, so observers of either see
            // the same data.
            rankDataTop.value = responseData.data.list


        }
    }
}
