/*
 * Validates four form fields held in LiveData and, only when all are filled, sends them to
 * binding_bank_card. The response data goes into bindAliData, which BindAliActivity observes in
 * order to close.
 */
package com.bellenor.zhoumokaihei.module_my.money.bindali

import androidx.lifecycle.MutableLiveData

import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.util.showToast
import com.bellenor.zhoumokaihei.repository.CommonRepository

class BindAliViewModel : BaseViewModel(){
    var repository:CommonRepository = CommonRepository()
    //真实姓名
    var pName=MutableLiveData<String>()
    //身份证号
    var cardID=MutableLiveData<String>()
    //银行账号
    var bankName=MutableLiveData<String>()
    //开户银行
    var bankKai=MutableLiveData<String>()
    var bindAliData= MutableLiveData<Any>()

    /**
     * Checks name, ID, bankKai, then bankName, and stops at the first null or empty value with the
     * same toast, so no request goes out for an incomplete form.
     */
    fun bindIdentity(){
        if(pName.value.isNullOrEmpty()){
            showToast("请将信息填写完整")
            return
        }
        if(cardID.value.isNullOrEmpty()){
            showToast("请将信息填写完整")
            return
        }
        if(bankKai.value.isNullOrEmpty()){
            showToast("请将信息填写完整")
            return
        }
        if(bankName.value.isNullOrEmpty()){
            showToast("请将信息填写完整")
            return
        }

        launchUI {
            // Arguments go as name, ID, bankName, then bankKai, an order that differs from the
            // checks; the checks above mean no toString call here sees null.
            val data = repository.binding_bank_card(pName.value.toString(), cardID.value.toString(), bankName.value.toString(), bankKai.value.toString())
            bindAliData.value=data.data
            if(data.msg.length>0)
            showToast(data.msg)
        }
    }
}
