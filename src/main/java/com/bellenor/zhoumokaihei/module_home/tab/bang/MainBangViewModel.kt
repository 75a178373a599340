/*
 * Fetches ranked list pages and the banner list from CommonRepository inside launchUI and
 * publishes each result to a LiveData that the fragment observes.
 */
package com.bellenor.zhoumokaihei.module_home.tab.bang

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.zhoumokaihei.module_home.model.BannerBean
import com.bellenor.zhoumokaihei.module_home.model.HongBangBean
import com.bellenor.zhoumokaihei.repository.CommonRepository

class MainBangViewModel : BaseViewModel() {
    var repository: CommonRepository = CommonRepository()

    /**
     * Holds only the latest page, and the fragment decides from its page whether to replace or
     * append.
     */
    var roomData = MutableLiveData<List<HongBangBean>>()
    var bannerListBean = MutableLiveData<List<BannerBean>>()


    fun loadData(map: Map<String, String>) {
        launchUI {
            val data = repository.get_user_charm_list(map)
            // Setting value notifies observers even when the list equals the previous one.
            roomData.value = data.data
        }
    }

    fun getBannerList() {
        launchUI {
            val data = repository.get_banner_list()
            bannerListBean.value = data.data
        }
    }
}
