/*
 * Loads order pages and takes orders for OrderJieSubFragment. Each repository call runs inside
 * launchUI, and results are published through LiveData that the fragment observes.
 */
package com.bellenor.module_play.order_list.jie.sub

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_play.model.JieOrderListBean
import com.bellenor.module_play.repository.PlayRepository

class OrderJieSubViewModel: BaseViewModel() {

    private val repository = PlayRepository()

    var jieOrderListBean = MutableLiveData<ArrayList<JieOrderListBean>>()

    var jiedanData = MutableLiveData<Any>()

    fun get_player_order(map: Map<String, String>) {
        launchUI {
            var data = repository.get_player_order(map)
            // Only the list inside the response is published; the fragment decides whether it
            // replaces or extends the rows.
            jieOrderListBean.value = data.data
        }
    }

    /**
     * The repository receives only oid. The second argument is published unchanged to jiedanData
     * after the call returns.
     */
    fun take_player_order(oid: String, toString: String) {
        launchUI {
            var data = repository.take_player_order(oid)
            jiedanData.value = toString
        }
    }

}
