/*
 * Holds the room list and room category LiveData that RoomListFragment and RoomTypeFragment
 * observe. Each load runs the repository call inside launchUI and publishes the response's data
 * field.
 */
package com.bellenor.zhoumokaihei.module_home.tab.center.sub

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.model.CategorRoomBean
import com.bellenor.zhoumokaihei.module_home.model.RoomListBean
import com.bellenor.zhoumokaihei.repository.CommonRepository

class RoomListViewModel : BaseViewModel() {
    var repository = CommonRepository()

    var roomData = MutableLiveData<List<RoomListBean>>()
    /**
     * Publishes one page exactly as received; merging pages is left to RoomListFragment's
     * observer.
     */
    fun loadRoomData(map: Map<String, String>) {
        launchUI {
            val data = repository.getRoomList(map)
            roomData.value = data.data
        }
    }

    var roomCategories = MutableLiveData<List<CategorRoomBean>>()
    fun loadRoomCategories() {
        launchUI {
            val data = repository.roomCategories("4")
            roomCategories.value = data.data
        }
    }
}
