/*
 * Sends the identity details to PlayRepository.bindIdentity inside launchUI and posts the
 * response's data to bindIdentity, whose observer in RealNameActivity closes the screen.
 */
package com.bellenor.module_play.real_name

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_play.repository.PlayRepository

class RealNameViewModel : BaseViewModel() {
    private val repository = PlayRepository()

    var bindIdentity = MutableLiveData<Any>()
    fun bindIdentity(map: Map<String, String>) {
        launchUI {
            val data = repository.bindIdentity(map)
            bindIdentity.value = data.data
        }
    }

}
