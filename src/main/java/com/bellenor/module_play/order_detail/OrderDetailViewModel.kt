/*
 * Runs order requests through PlayRepository inside launchUI and stores the data of each response
 * in a LiveData for the screen to observe. Cancel and confirm both write cancelOrder, so its
 * observer receives either result the same way.
 */
package com.bellenor.module_play.order_detail

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_play.model.OrderDetailBean
import com.bellenor.module_play.repository.PlayRepository

class OrderDetailViewModel : BaseViewModel() {
    private val repository = PlayRepository()
    var orderInfoBean=MutableLiveData<OrderDetailBean>()
    var cancelOrder=MutableLiveData<Any>()
    var jiedanData = MutableLiveData<Any>()

    /**
     * A null oid or type reaches the repository as the text "null", since toString on a null
     * String? returns that; every method here does the same with oid.
     */
    fun getOrderInfo(oid: String?, type:String?){
        launchUI {
            orderInfoBean.value =  repository.order_info(oid.toString(),type.toString()).data
        }
    }

    fun cancel_order(oid: String?) {
        launchUI {
            cancelOrder.value = repository.cancel_order(oid.toString()).data
        }
    }

    fun confirm_palyer_order(oid: String?){
        launchUI {
            cancelOrder.value = repository.confirm_palyer_order(oid.toString()).data
        }
    }

    fun take_player_order(oid: String?){
        launchUI {
            jiedanData.value = repository.take_player_order(oid.toString()).data
        }
    }


}
