/*
 * Loads the player list: loadData passes the query map to PlayRepository.get_player_list inside
 * launchUI and publishes the response's data to playListData for observers.
 */
package com.bellenor.module_play.play_list

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_play.model.PlayListBean
import com.bellenor.module_play.repository.PlayRepository

class GameListViewModel : BaseViewModel() {
    private val repository = PlayRepository()

    var playListData = MutableLiveData<List<PlayListBean>>()

    fun loadData(map: MutableMap<String, String>){
        launchUI {
            val apiResponse = repository.get_player_list(map)
            playListData.value = apiResponse.data
        }
    }
}
