/*
 * Fetches one game's apply status from PlayRepository inside launchUI and publishes the response's
 * data to applyGameAuditBean, which AuditPage2Activity observes.
 */
package com.bellenor.module_play.renzheng.audit

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_play.model.GameAuditBean
import com.bellenor.module_play.repository.PlayRepository

class AuditPage2ViewModel : BaseViewModel() {

    private val repository: PlayRepository = PlayRepository()

    var applyGameAuditBean: MutableLiveData<GameAuditBean?> = MutableLiveData()

    fun get_apply_status(game_id: String?) {
        launchUI {
            // A null id becomes the text "null" through toString().
            val data = repository.get_apply_status(game_id.toString())
            applyGameAuditBean.value = data.data
        }
    }

}
