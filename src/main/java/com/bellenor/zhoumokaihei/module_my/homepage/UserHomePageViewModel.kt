/*
 * Backs a user home page screen. Each public loader calls one CommonRepository method inside
 * launchUI and posts the response's data field into its own MutableLiveData for observers.
 * loadData also derives sexStr from the freshly loaded profile.
 */
package com.bellenor.zhoumokaihei.module_my.homepage

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.zhoumokaihei.module_my.model.UserHomePageBean
import com.bellenor.zhoumokaihei.repository.CommonRepository

class UserHomePageViewModel: BaseViewModel() {

    var myRepository: CommonRepository = CommonRepository()
    /**
     * Selected tab index, starting at 0; nothing in this class updates it.
     */
    var selectTab = MutableLiveData(0)
    var sexStr = MutableLiveData("")

    //userData
    var userData: MutableLiveData<UserHomePageBean> = MutableLiveData()
    fun loadData(from_id: String) {
        launchUI {
            val data = myRepository.player_home_page(from_id)
            userData.value = data.data
            // Must run after userData is set, because loadSex reads userData.value; in the other
            // order it would use the previous user's profile.
            sexStr.value = loadSex()
        }
    }

    private fun loadSex(): String {
        // Only sex "1" maps to 男; any other value, including a missing bean or field, gives 女.
        return if(userData.value?.sex == "1") "男" else "女"
    }

    //followData
    var followData: MutableLiveData<Any> = MutableLiveData()
    fun followData(userId: String) {
        launchUI {
            val data = myRepository.follow(userId)
            followData.value = data.data
        }
    }

    //cancelFollowData
    var cancelFollowData: MutableLiveData<Any> = MutableLiveData()
    fun cancelFollowData(userId: String) {
        launchUI {
            val data = myRepository.cancel_follow(userId)
            cancelFollowData.value = data.data
        }
    }

    //del
    var delImgData: MutableLiveData<Any> = MutableLiveData()
    fun delImg(aid: String) {
        launchUI {
            val data = myRepository.upload_del(aid)
            delImgData.value = data.data
        }
    }

    //add
    var addImgData: MutableLiveData<Any> = MutableLiveData()
    fun add_user_albums(imgs: String) {
        launchUI {
            val data = myRepository.add_user_albums(imgs)
            addImgData.value = data.data
        }
    }

}
