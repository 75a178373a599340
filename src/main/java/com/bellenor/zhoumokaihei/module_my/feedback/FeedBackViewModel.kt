/*
 * Submits feedback through the repository and, once that call returns, posts a fixed string to
 * feedbackData as a completion signal.
 */
package com.bellenor.zhoumokaihei.module_my.feedback

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.zhoumokaihei.repository.CommonRepository

class FeedBackViewModel : BaseViewModel(){

    private val repository = CommonRepository()

    var feedbackData = MutableLiveData<Any?>()

    fun feedBack(userID : String,content:String){
        launchUI {
            repository.feedBack(userID, content)
            // Any non-null value works here, because the observer only reacts to the emission.
            feedbackData.value = "成功"

        }
    }
}
