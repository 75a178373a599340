/*
 * Holds the player detail for one screen: loadData fetches it through PlayRepository and publishes
 * it in playDetailData.
 */
package com.bellenor.module_play.paly_detail

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_play.model.PlayDetailBean
import com.bellenor.module_play.repository.PlayRepository

class PlayMainDetailViewModel : BaseViewModel() {
    private val repository = PlayRepository()
    var playDetailData: MutableLiveData<PlayDetailBean> = MutableLiveData()
    fun loadData(map: Map<String, String>) {
        launchUI {
            // Setting value notifies active observers; playDetailData stays empty until this
            // assignment runs.
            playDetailData.value = repository.get_player_info(map).data
        }
    }
}
