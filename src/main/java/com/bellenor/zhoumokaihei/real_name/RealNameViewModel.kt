/*
 * Runs the identity-binding request inside launchUI and publishes the response's data field on
 * bindIdentity, which RealNameActivity observes to close itself.
 */
package com.bellenor.zhoumokaihei.real_name

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.zhoumokaihei.repository.CommonRepository

class RealNameViewModel : BaseViewModel() {

    private val repository = CommonRepository()

    var bindIdentity = MutableLiveData<Any>()

    fun bindIdentity(map: Map<String, String>) {
        launchUI {
            val data = repository.bindIdentity(map)
            bindIdentity.value = data.data
        }
    }

}
