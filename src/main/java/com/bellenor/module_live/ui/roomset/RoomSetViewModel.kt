/*
 * Loads room categories and background lists and submits room edits through LiveRepository,
 * publishing each response's data into the matching LiveData for observers. Every call runs inside
 * launchUI.
 */
package com.bellenor.module_live.ui.roomset

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.model.CategorRoomBean
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_live.model.RoomBgBean
import com.bellenor.module_live.repository.LiveRepository

class RoomSetViewModel : BaseViewModel() {
    var repository: LiveRepository = LiveRepository()
    //房间类别
    var roomCategories: MutableLiveData<ArrayList<CategorRoomBean>> = MutableLiveData()
    //获取房间背景列表
    var roomBgBean: MutableLiveData<ArrayList<RoomBgBean>> = MutableLiveData()
    //编辑房间
    var editRoom: MutableLiveData<Any> = MutableLiveData()

    fun loadRoomCategories() {
        launchUI {
            val result = repository.roomCategories("4")
            // Assigning value (not postValue) keeps the update on the launchUI coroutine's thread.
            roomCategories.value = result.data
        }
    }

    fun get_room_background_list(){
        launchUI {
            val result = repository.get_room_background_list()
            roomBgBean.value = result.data
        }
    }

    fun user_edit_room(
        map: Map<String, String>
    ) {
        launchUI {
            val result = repository.user_edit_room(map)
            // The toast shows the response message before editRoom changes, whether or not data is
            // present.
            showToast(result.msg)
            editRoom.value = result.data
        }

    }

}
