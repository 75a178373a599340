/*
 * Runs room admin requests on LiveRepository inside launchUI and publishes each outcome through a
 * LiveData field that SetAdminActivity observes. The set and remove calls post the user id they
 * were given rather than the response. getRoomUsersBySetAdmin posts the data field of the
 * admin-list response.
 */
package com.bellenor.module_live.ui.room.setadmin

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_live.model.RoomAdminList
import com.bellenor.module_live.repository.LiveRepository

class SetAdminViewModel : BaseViewModel() {
    var repository: LiveRepository = LiveRepository()
    var setAdminData = MutableLiveData<String>()
    var removeAdminData = MutableLiveData<String>()
    var getData = MutableLiveData<RoomAdminList>()


    fun removeAdmin(rid: String, uid: String) {
        launchUI {
            val responseData = repository.unset_room_admin(rid, uid)
            // Assigning value here notifies observers.
            removeAdminData.value = uid
        }
    }

    fun set_room_admin(rid: String, uid: String) {
        launchUI {
            val responseData = repository.set_room_admin(rid, uid)
            setAdminData.value = uid
        }
    }

    fun getRoomUsersBySetAdmin(rid: String, uid: String) {
        launchUI {
            val responseData = repository.get_room_admin_list(rid, uid)
            //发回的数据再给LiveData赋值，让activity中的观察者能收到变化并执行两边绑定的代码
            getData.value = responseData.data
        }
    }

}
