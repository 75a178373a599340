/*
 * Loads one page of follow or fan entries and sends follow and unfollow requests through
 * baseRepository inside launchUI, storing each response's data in its own LiveData for observers.
 */
package com.bellenor.lib_base.ui.followfans

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.model.FollowFansBean

class FollowFansViewModel : BaseViewModel(){

    /**
     * 列表数据
     */
    var listData = MutableLiveData<List<FollowFansBean>>()

    /**
     * 关注
     */
    var followData = MutableLiveData<Any>()

    /**
     * 取消关注
     */
    var cancelFollowData = MutableLiveData<Any>()



    /**
     * 关注
     */
    fun followData(userId:String) {
        launchUI {
            val response = baseRepository.follow(userId)
            followData.value = response.data
        }
    }

    /**
     * 取消关注
     */
    fun cancelFollowData(userId:String) {
        launchUI {
            val response = baseRepository.cancel_follow(userId)
            cancelFollowData.value = response.data
        }
    }



    fun loadData(type:String,page:Int) {
        launchUI {
            // The page number goes to the repository as a string; each call replaces listData's
            // value rather than appending to it.
            val response = baseRepository.getFollowFansData(type, page.toString())
            listData.value = response.data
        }
    }
}
