/*
 * Fetches one page of orders through PlayRepository inside launchUI and publishes the returned
 * list on xiaOrderListBean, which the sub-list fragment observes. The map it is given carries the
 * status and page values.
 */
package com.bellenor.module_play.order_list.xia.sub

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_play.model.XiaOrderListBean
import com.bellenor.module_play.repository.PlayRepository

class OrderXiaSubViewModel : BaseViewModel(){
    private val repository = PlayRepository()
    var xiaOrderListBean = MutableLiveData<ArrayList<XiaOrderListBean>>()
    fun get_user_order(map: Map<String, String>){
        launchUI {
            val data = repository.get_user_order(map)
            xiaOrderListBean.value = data.data
        }
    }
}
