/*
 * Loads banners through CommonRepository and game categories through BaseRepository, and publishes
 * each result to the LiveData that PaiDuiFragment observes. The game list gets an extra "推荐"
 * category in front of it before it is published.
 */
package com.bellenor.zhoumokaihei.module_paidui

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.http.BaseRepository
import com.bellenor.lib_base.model.GameCategorySub
import com.bellenor.zhoumokaihei.module_home.model.BannerBean
import com.bellenor.zhoumokaihei.repository.CommonRepository

class PaiDuiViewModel : BaseViewModel() {

    var repository : BaseRepository = BaseRepository()
    var repository2 : CommonRepository = CommonRepository()

    var gameCategoryListBean :MutableLiveData<ArrayList<GameCategorySub>> =
        MutableLiveData<ArrayList<GameCategorySub>>()

    var bannerListBean : MutableLiveData<List<BannerBean>> = MutableLiveData()


    fun getBannerList(){
        launchUI {
            val data = repository2.get_banner_list()
            bannerListBean.value = data.data
        }
    }

    fun get_game_list() {
        launchUI {
            val data = repository.get_game_list()
            // The old list is emptied before the new one is assigned, and observers only ever
            // receive the newly assigned list.
            gameCategoryListBean.value?.clear()
            // The extra entry is inserted at index 0, so it becomes the first tab, which the
            // fragment selects with setCurrentTab(0). For example, 3 games from the server give 4
            // tabs, and the first tab is built with gid "0".
            val tuijian = GameCategorySub()
            tuijian.game_name = "推荐"
            tuijian.gid = "0"
            data.data!!.add(0, tuijian)
            gameCategoryListBean.value = data.data

        }

    }


}
