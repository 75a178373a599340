/*
 * Fetches one page of rank entries from LiveRepository inside launchUI and posts them on
 * rankDataList for the fragment to observe.
 */
package com.bellenor.module_live.ui.rank.rank4

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_live.model.Rank4Bean
import com.bellenor.module_live.model.Rank4ListBean
import com.bellenor.module_live.repository.LiveRepository

class Rank4ViewModel : BaseViewModel() {

    var myRepository = LiveRepository()

    var rankDataList = MutableLiveData<List<Rank4ListBean>>()
    fun loadRankData(page: String,type: String) {
        launchUI {
            val re = myRepository.get_user_rank(page,type)
            // Only the entries are posted; the fragment keeps track of which page they belong to.
            rankDataList.value = (re.data as Rank4Bean).list
        }
    }
}
