/*
 * Loads one page of players from PlayRepository inside launchUI and posts that page's items to
 * playListData, leaving append-or-replace decisions to the observer.
 */
package com.bellenor.zhoumokaihei.module_paidui.sub

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_play.model.PlayListBean
import com.bellenor.module_play.repository.PlayRepository

class PaiDuiSubViewModel : BaseViewModel() {
    private val repository = PlayRepository()

    var playListData = MutableLiveData<List<PlayListBean>>()

    fun loadData(map: Map<String, String>) {
        launchUI {
            val data = repository.get_player_list(map)
            playListData.value=data.data
        }
    }

}
