/*
 * Sends edited profile fields to the repository inside launchUI and puts the returned user record
 * on editFinish, so an observing screen learns when the edit has completed.
 */
package com.bellenor.zhoumokaihei.module_my.edituser

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.zhoumokaihei.module_my.model.UserInfoBean
import com.bellenor.zhoumokaihei.repository.CommonRepository

class ModifyDataViewModel : BaseViewModel(){
    var repository = CommonRepository()
    var editFinish = MutableLiveData<UserInfoBean>()

    fun editUserInfo(img:String,nickname:String,sex:String,birthday:String,autograph:String,hobby:String){
        launchUI {
            // The fifth argument is always a fixed empty string placed between birthday and
            // autograph, so callers cannot set that field.
            val data = repository.setUserInfo(
                img,
                nickname,
                sex,
                birthday,
                "",
                autograph,
                hobby
            )
            editFinish.value = data.data

        }
    }
}
