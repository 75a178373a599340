/*
 * Loads relation lists and submits relation applications through CommonRepository, exposing the
 * results as LiveData. List pages go to userRelationListBeans, and an application's data goes to
 * userRelationData, with its message shown as a toast.
 */
package com.bellenor.zhoumokaihei.module_my.guanxi

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.util.showToast
import com.bellenor.zhoumokaihei.module_my.model.UserRelationListBean
import com.bellenor.zhoumokaihei.repository.CommonRepository

class GuanXiListViewModel() : BaseViewModel(){
    var myRepository =  CommonRepository()
    //关系列表数据
    var userRelationListBeans: MutableLiveData<ArrayList<UserRelationListBean>> = MutableLiveData()
    var delData: MutableLiveData<Any> = MutableLiveData()
    var userRelationData: MutableLiveData<Any> = MutableLiveData()
    fun apply_user_relation(recived_uid: String?, type: String) {
        launchUI {
            val data = myRepository.apply_user_relation(recived_uid.toString(), type)
            showToast(data.msg)
            userRelationData.value = data.data
        }
    }
    fun get_user_relation_list(type: String?, uid: String?, page: Int = 1) {
        launchUI {
            // Every argument reaches the repository as a string: a null type or uid becomes the
            // text "null", and page 2 is sent as "2".
            val data = myRepository.get_other_user_relation_list(type.toString(), uid.toString(), page.toString())
            userRelationListBeans.value = data.data
        }
    }
}
