/*
 * Fetches the home banner list and the top-three rank from CommonRepository inside launchUI
 * blocks, and publishes each response's data field into its own LiveData for the fragment to
 * observe.
 */
package com.bellenor.zhoumokaihei.module_home.tab.center

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.model.RankTopThreeBean
import com.bellenor.zhoumokaihei.module_home.model.BannerBean
import com.bellenor.zhoumokaihei.repository.CommonRepository

class MainCenterViewModel : BaseViewModel() {

    var repository: CommonRepository = CommonRepository()

    var rankTopThreeBean = MutableLiveData<RankTopThreeBean>()
    var bannerListBean = MutableLiveData<List<BannerBean>>()

    fun getBannerList() {
        launchUI {
            val data = repository.get_banner_list()
            // A null data field is published as null, and CenterFragment skips it.
            bannerListBean.value = data.data
        }
    }

    fun get_user_rank_top() {
        launchUI {
            val data = repository.get_user_rank_top()
            rankTopThreeBean.value = data.data
        }
    }


}
