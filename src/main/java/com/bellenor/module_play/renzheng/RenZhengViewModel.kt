/*
 * Keeps screen state for game info, apply info, price options and edit/apply submissions. Each
 * public method runs one repository call inside launchUI and posts the response's data field to
 * its own LiveData for observers. Edit and apply also toast the response message first. No call
 * order is required between the methods.
 */
package com.bellenor.module_play.renzheng

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_play.model.AuditDetailBean
import com.bellenor.module_play.model.RZGameDetailBean
import com.bellenor.module_play.repository.PlayRepository

class RenZhengViewModel : BaseViewModel() {
    private val repository: PlayRepository = PlayRepository()
    var auditDetailBean: MutableLiveData<AuditDetailBean> = MutableLiveData();
    var priceString: MutableLiveData<ArrayList<String>> = MutableLiveData();
    /**
     * Shares its name with the method below. Inside that method, edit_play_game.value refers to
     * this property.
     */
    var edit_play_game: MutableLiveData<Any> = MutableLiveData();
    var apply_play_game: MutableLiveData<Any> = MutableLiveData();
    var rzGameDetailBean: MutableLiveData<RZGameDetailBean> = MutableLiveData();

    fun get_game_info(gid:String) {
        launchUI {
            val data = repository.get_game_info(gid)
            // LiveData.value may only be set on the main thread, so this line depends on where
            // launchUI runs its block.
            rzGameDetailBean.value = data.data
        }
    }

    fun get_apply_info(map: Map<String, String>) {
        launchUI {
            val data = repository.get_apply_info(map)
            auditDetailBean.value = data.data
        }
    }

    fun play_price() {
        launchUI {
            val data = repository.play_price()
            priceString.value = data.data
        }
    }
    fun edit_play_game(map: Map<String, String>) {
        launchUI {
            val data = repository.edit_play_game(map)
            // The message is shown before observers receive the posted value.
            showToast(data.msg)
            edit_play_game.value = data.data
        }
    }

    fun apply_play_game(map: Map<String, String>) {
        launchUI {
            val data = repository.apply_play_game(map)
            showToast(data.msg)
            apply_play_game.value = data.data
        }
    }
}
