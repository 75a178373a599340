/*
 * Fetches one page of records through CommonRepository and puts the response's data list into
 * tiXianData, which XingBiLogActivity observes. Each load replaces the LiveData value, and the
 * activity decides whether to replace or append by using its own page counter.
 */
package com.bellenor.zhoumokaihei.module_my.money.xingbi

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.zhoumokaihei.module_my.model.MoneyLogBean
import com.bellenor.zhoumokaihei.repository.CommonRepository

/**
 * 积分记录
 */
class XingBiLogViewModel : BaseViewModel() {

    var myRepository: CommonRepository = CommonRepository()
    var tiXianData = MutableLiveData<List<MoneyLogBean>>()

    fun loadData(page: String) {
        launchUI {
            val res = myRepository.get_user_integral_log_list(
                page
            )

            tiXianData.value = res.data
        }
    }

}
