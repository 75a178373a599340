/*
 * Fetches a player's home page and sends follow, unfollow, album-image delete and album-image add
 * requests through one shared CommonRepository, each inside launchUI. Each response's data is
 * assigned to its own LiveData for the screen to observe. Loading the home page also derives a
 * gender label from the fetched user.
 */
package com.bellenor.zhoumokaihei.module_my.homepage.sub.pic

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.zhoumokaihei.module_my.model.UserHomePageBean
import com.bellenor.zhoumokaihei.repository.CommonRepository

class PicViewModel : BaseViewModel() {
    var myRepository: CommonRepository = CommonRepository()
    var selectTab = MutableLiveData<Int>(0)
    var sexStr = MutableLiveData<String>("")
    var userData: MutableLiveData<UserHomePageBean> = MutableLiveData()
    var followData: MutableLiveData<Any?> = MutableLiveData()
    var cancelFollowData: MutableLiveData<Any?> = MutableLiveData()
    var delImgData: MutableLiveData<Any?> = MutableLiveData()
    var addImgData: MutableLiveData<Any?> = MutableLiveData()

    fun loadData(from_id: String) {
        launchUI {
            userData.value = myRepository.player_home_page(from_id).data
            // loadSex reads userData.value, so it must run after the assignment above or it would
            // label the previous user.
            sexStr.value = loadSex()
        }
    }

    private fun loadSex(): String {
        // Any value other than "1", including a null user or sex, yields "女".
        return if (userData.value?.sex == "1") "男" else "女"
    }

    fun followData(userId: String) {
        launchUI {
            followData.value = myRepository.follow(userId).data
        }
    }

    fun cancelFollowData(userId: String) {
        launchUI {
            cancelFollowData.value = myRepository.cancel_follow(userId).data
        }
    }

    fun delImg(aid: String){
        launchUI {
            delImgData.value =  myRepository.upload_del(aid).data
        }
    }

    fun add_user_albums(imgs: String){
        launchUI {
            addImgData.value =  myRepository.add_user_albums(imgs).data
        }
    }
}
