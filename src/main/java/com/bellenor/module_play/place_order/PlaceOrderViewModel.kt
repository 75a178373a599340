/*
 * Holds three LiveData streams for the order screen. Each public method runs one repository call
 * inside launchUI and puts the response's data field into its LiveData. create_player_order also
 * shows the response message as a toast before publishing its result.
 */
package com.bellenor.module_play.place_order

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_play.model.MoneyBean
import com.bellenor.module_play.model.PlaceOrderGameBean
import com.bellenor.module_play.repository.PlayRepository

class PlaceOrderViewModel: BaseViewModel() {
    private val repository= PlayRepository()

    /**
     * The current user's withdrawal information; it is filled only by loadMoneyData.
     */
    var moneyData= MutableLiveData<MoneyBean>()
    var gameDetailData= MutableLiveData<PlaceOrderGameBean>()
    var placeOrderData= MutableLiveData<String>()


    /**
     * 获取游戏列表
     */
    fun loadData(map: Map<String, String>) {
        launchUI {
            val data = repository.get_player_game_lists(map)
            gameDetailData.value = data.data
        }
    }

    /**
     * 创建下单
     */
    fun create_player_order( map: Map<String, String>) {
        launchUI {
            val data = repository.create_player_order(map)
            // The toast is shown first, so the message appears before any observer of
            // placeOrderData reacts to the new value.
            showToast(data.msg)
            placeOrderData.value = data.data
        }
    }

    fun loadMoneyData() {
        launchUI {
            val data = repository.get_user_withdrawal_info()
            moneyData.value = data.data
        }
    }

}
