/*
 * Wraps each CommonRepository call in launchUI and posts the response's data to its own LiveData,
 * which the screen observes. Apply and delete also show the server's message as a toast. The calls
 * share no state, so they need no set order.
 */
package com.bellenor.zhoumokaihei.module_my.guanxi.edit

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.util.showToast
import com.bellenor.zhoumokaihei.module_my.model.MoneyBean
import com.bellenor.zhoumokaihei.module_my.model.UserRelationListBean
import com.bellenor.zhoumokaihei.repository.CommonRepository

import java.util.ArrayList

class BuyGuanXiListViewModel: BaseViewModel() {
    var myRepository: CommonRepository = CommonRepository()
    var userRelationListBeans: MutableLiveData<ArrayList<UserRelationListBean>> = MutableLiveData()
    var delData: MutableLiveData<Any> = MutableLiveData()
    var userRelationData: MutableLiveData<Any> = MutableLiveData()
    var moneyData: MutableLiveData<MoneyBean> = MutableLiveData()
    fun loadMoneyData() {
        launchUI {
            val token = myRepository.get_user_withdrawal_info()
            moneyData.value = token.data
        }
    }
    /**
     * A null recived_uid still goes to the repository, as the text "null" from toString().
     */
    fun apply_user_relation(recived_uid:String ?,type: String) {
        launchUI {
            val token = myRepository.apply_user_relation(recived_uid.toString(),type)
            token.msg.showToast()
            userRelationData.value = token.data
        }
    }
    /**
     * page defaults to 1 and is sent as a string. Each call replaces the value of
     * userRelationListBeans instead of appending to it, so observers must merge pages themselves.
     */
    fun get_user_relation_list(type: String?,uid: String?, page: Int = 1){
        launchUI {

            val list = myRepository.get_other_user_relation_list(type.toString(),uid.toString(), page.toString())
            userRelationListBeans.value = list.data
        }
    }
    /**
     * The toast shows before delData changes.
     */
    fun delete_user_relation(rid: String) {
        launchUI {
            val token = myRepository.delete_user_relation(rid)
            token.msg.showToast()
            delData.value = token.data
        }
    }
}
