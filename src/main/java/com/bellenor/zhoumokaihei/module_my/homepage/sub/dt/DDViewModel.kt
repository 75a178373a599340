/*
 * Backs a profile screen's post list. Each action runs its repository call inside launchUI, then
 * writes the result into a LiveData field that the view observes. Loading, liking and deleting
 * posts go through CommunityRepository. Following and unfollowing use baseRepository and publish
 * the user id.
 */
package com.bellenor.zhoumokaihei.module_my.homepage.sub.dt

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_community.model.DynamicBean
import com.bellenor.module_community.repository.CommunityRepository

class DDViewModel : BaseViewModel() {

    var repository: CommunityRepository = CommunityRepository()

    var dynamicList: MutableLiveData<List<DynamicBean>> = MutableLiveData()

    var selPos = MutableLiveData(0)
    var type = MutableLiveData(0)
    var praiseAZone: MutableLiveData<Any> = MutableLiveData()

    var deleteZone: MutableLiveData<Any> = MutableLiveData()

    var followData: MutableLiveData<String> = MutableLiveData()   //关注成功

    var cancelFollowData: MutableLiveData<String> = MutableLiveData()   //取消关注成功

    //获取动态列表
    fun get_zone_list(map: Map<String, String>) {
        launchUI {
            val data = repository.get_user_zone_list(map)
            // Each load replaces the whole list value with data.data rather than appending to it.
            dynamicList.value = data.data
        }
    }


    //点赞动态
    fun praise_zone(zid: String, pos: Int, s: Int) {
        launchUI {
            val data = repository.praise_zone(zid)
            // Position and s are set before praiseAZone, so an observer reacting to praiseAZone
            // reads the values for this like.
            selPos.value = pos
            type.value = s
            praiseAZone.value = data.data
            showToast(data.msg)
        }
    }


    //删除动态
    fun delete_zone(zid: String) {
        launchUI {
            val data = repository.delete_zone(zid)
            deleteZone.value = data.data
        }
    }


    //关注
    fun followData(userId: String) {
        launchUI {
            baseRepository.follow(userId)
            // The id is published only after follow returns, which tells observers which user to
            // update.
            followData.value = userId
        }
    }

    fun cancelFollowData(userId: String) {
        launchUI {
            baseRepository.cancel_follow(userId)
            cancelFollowData.value = userId
        }
    }


}
