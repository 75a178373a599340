/*
 * Fetches the user's decorations of one type into zhungBanBean, and sends equip or unequip
 * requests whose server message is shown as a toast and whose payload goes to setDecorateDate.
 * Every request runs inside launchUI from BaseViewModel.
 */
package com.bellenor.zhoumokaihei.module_my.zhuangban

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.util.showToast
import com.bellenor.zhoumokaihei.module_my.model.ZhungBanBean
import com.bellenor.zhoumokaihei.repository.CommonRepository

class ZhuangBanViewModel : BaseViewModel() {
    var repository: CommonRepository = CommonRepository()

    var zhungBanBean: MutableLiveData<ArrayList<ZhungBanBean>> =
        MutableLiveData<ArrayList<ZhungBanBean>>()

    var setDecorateDate = MutableLiveData<Any>()

    fun getUserDecorateList(type: String) {
        launchUI {
            val data = repository.get_user_decorate_list(type)
            zhungBanBean.value = data.data
        }
    }

    fun set_user_decorate(udid: String) {
        launchUI {
            val data = repository.set_user_decorate(udid)
            showToast(data.msg)
            // Set and cancel both post to this same LiveData, so an observer sees only the
            // returned payload and cannot tell from it which of the two requests produced it.
            setDecorateDate.value = data.data
        }
    }

    fun cancel_user_decorate(udid: String) {
        launchUI {
            val data = repository.cancel_user_decorate(udid)
            showToast(data.msg)
            setDecorateDate.value = data.data
        }
    }
}
