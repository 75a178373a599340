/*
 * Holds the state for a community feed screen. Each method runs a repository call inside launchUI
 * and then posts the result to a LiveData field the UI observes. Both list loaders write to
 * dynamicList, so whichever finishes last sets what is shown.
 */
package com.bellenor.module_community.ui.main

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_community.model.DynamicBean
import com.bellenor.module_community.repository.CommunityRepository

class DynamiccViewModel : BaseViewModel() {
    var repository = CommunityRepository()
    var dynamicList = MutableLiveData<List<DynamicBean>>()
    /**
     * selPos and type start at 0 and are only changed by praise_zone.
     */
    var selPos = MutableLiveData<Int>(0)
    var type = MutableLiveData<Int>(0)
    var praiseAZone = MutableLiveData<Any>()
    var deleteZone = MutableLiveData<Any>()
    var followData = MutableLiveData<String>()
    var cancelFollowData = MutableLiveData<String>()

    fun get_zone_list(map: Map<String, String>) {
        launchUI {
            val resp = repository.get_zone_list(map)
            dynamicList.value = resp.data
        }
    }

    fun get_user_zone_list(map: MutableMap<String, String>) {
        launchUI {
            val resp = repository.get_user_zone_list(map)
            dynamicList.value = resp.data
        }
    }

    fun praise_zone(zid:String,pos:Int,s:Int) {
        launchUI {
            val resp = repository.praise_zone(zid)
            // These are set before praiseAZone, so an observer of praiseAZone can read the
            // matching row and s.
            selPos.value = pos
            type.value = s
            praiseAZone.value = resp.data
            showToast(resp.msg)
        }
    }

    fun delete_zone(zid:String) {
        launchUI {
            val resp = repository.delete_zone(zid)
            deleteZone.value = resp.data
        }
    }
    fun followData(userId: String){
        launchUI {
            // The follow result is not used. The userId is posted afterwards so observers know
            // which user changed.
            baseRepository.follow(userId)
            followData.value = userId
        }
    }
    fun cancelFollowData(userId: String){
        launchUI {
            baseRepository.cancel_follow(userId)
            cancelFollowData.value = userId
        }
    }


}
