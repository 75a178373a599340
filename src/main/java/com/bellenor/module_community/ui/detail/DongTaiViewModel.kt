/*
 * Backs a post detail screen: it loads the post and its comments, posts comments, likes and
 * deletes the post, and follows or unfollows its author. Each method runs a repository call inside
 * launchUI and writes the reply's data into its own LiveData, which the screen observes. Follow
 * and unfollow use baseRepository from the base class and publish the user id that was passed in.
 */
package com.bellenor.module_community.ui.detail

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.util.showToast
import com.bellenor.module_community.model.DynamicBean
import com.bellenor.module_community.model.PingLunBean
import com.bellenor.module_community.repository.CommunityRepository

class DongTaiViewModel : BaseViewModel() {
    var repository = CommunityRepository()

    var dynamicData = MutableLiveData<DynamicBean>()

    var followData = MutableLiveData<String?>()
    var cancelFollowData = MutableLiveData<String?>()
    /**
     * Starts at 0. praise_zone sets it to the caller's s just before praiseAZone changes, so an
     * observer of praiseAZone reads the new value.
     */
    var type = MutableLiveData<Int?>(0)
    var praiseAZone = MutableLiveData<Any?>()
    var pingLunData = MutableLiveData<List<PingLunBean>>()
    var commentZone = MutableLiveData<Any?>()
    var deleteZone = MutableLiveData<Any?>()
    fun delete_zone(zid:String) {
        launchUI {
            val data = repository.delete_zone(zid)
            deleteZone.value = data.data
        }
    }
    fun get_comment_list(map:Map<String,String>) {
        launchUI {
            val data = repository.get_comment_list(map)
            pingLunData.value = data.data
        }
    }


    fun get_zone_info(zid: String) {
        launchUI {
            val data = repository.get_zone_info(zid)
            dynamicData.value = data.data
        }
    }


    fun comment_zone(zid: String, content: String) {
        launchUI {
            val data = repository.comment_zone(zid, content)
            commentZone.value = data.data
        }
    }

    fun followData(userId: String) {
        launchUI {
            baseRepository.follow(userId)
            // This is set only after follow returns, and it repeats the requested id rather than
            // any server reply.
            followData.value = userId
        }
    }

    fun cancelFollowData(userId: String) {
        launchUI {
            baseRepository.cancel_follow(userId)
            cancelFollowData.value = userId
        }
    }

    fun praise_zone(zid:String,s: Int) {
        launchUI {
            val data = repository.praise_zone(zid)
            type.value = s
            praiseAZone.value = data.data
            // The server's msg is shown as a toast after both LiveData updates.
            showToast(data.msg)
        }
    }

}
