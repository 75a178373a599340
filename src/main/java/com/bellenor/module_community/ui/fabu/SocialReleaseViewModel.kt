/*
 * Holds the post-publishing call: publish_zone sends the parameter map through CommunityRepository
 * inside launchUI and posts the returned data to publishZone, which the screen observes.
 */
package com.bellenor.module_community.ui.fabu

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_community.repository.CommunityRepository

class SocialReleaseViewModel :BaseViewModel() {

    var repository = CommunityRepository()

    var publishZone: MutableLiveData<Any> = MutableLiveData()


    fun publish_zone(map:Map<String,String>){
        launchUI {
            val data = repository.publish_zone(map)
            publishZone.value =data.data
        }
    }

}
