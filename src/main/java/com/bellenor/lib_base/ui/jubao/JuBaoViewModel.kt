/*
 * Fetches the report list and sends a user report through BaseRepository inside launchUI, storing
 * each response's data field in a LiveData for the screen to observe.
 */
package com.bellenor.lib_base.ui.jubao

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.http.BaseRepository
import com.bellenor.lib_base.model.JuBaoBean

class JuBaoViewModel : BaseViewModel() {
    var repository = BaseRepository()
    var publishZone = MutableLiveData<Any>()
    var juBaoBeans = MutableLiveData<List<JuBaoBean>>()

    /**
     * The map goes to user_report unchanged, and publishZone is typed Any, so it holds whatever
     * the response's data is.
     */
    fun publish_zone(map: Map<String, String>) {
        launchUI {

            val data = repository.user_report(map)

            publishZone.value = data.data

        }

    }

    fun report_list() {
        launchUI {

            val data = repository.report_list()

            juBaoBeans.value = data.data

        }

    }
}
