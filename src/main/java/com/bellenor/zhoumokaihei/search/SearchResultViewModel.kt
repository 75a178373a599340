/*
 * Asks the common repository for merged search results for a keyword and publishes the response's
 * data field to observers of searchData.
 */
package com.bellenor.zhoumokaihei.search

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.zhoumokaihei.module_home.model.SearchBean
import com.bellenor.zhoumokaihei.repository.CommonRepository

class SearchResultViewModel:BaseViewModel() {
    var searchData= MutableLiveData<SearchBean>()
    fun searchData(keywords: String) {
        launchUI {
            val data = mainRepository.mergeSearch(keywords)
            searchData.value=data.data
        }
    }

    /**
     * Initialized at construction like searchData, so it is set before searchData(keywords) can be
     * called.
     */
    var mainRepository = CommonRepository()
}
