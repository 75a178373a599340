/*
 * Loads the player's game list from PlayRepository inside launchUI and posts the response's data
 * to playGameListBean. PlaySelectGameActivity observes that list and calls this on every onResume.
 */
package com.bellenor.module_play.renzheng.select_game

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_play.model.MyPlayListBean
import com.bellenor.module_play.repository.PlayRepository

class PlaySelectGameViewModel : BaseViewModel() {

    private val repository: PlayRepository = PlayRepository()

    var playGameListBean: MutableLiveData<ArrayList<MyPlayListBean>?> = MutableLiveData()

    fun get_player_game_list() {
        launchUI {
            val data = repository.get_player_game_list()
            playGameListBean.value = data.data
        }
    }

}
