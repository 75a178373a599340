/*
 * Loads one page of per-user gift records for the given uid and posts the list to giftLogSubData,
 * which GiftLogSubActivity observes. The type argument selects the send or receive repository
 * call, and page and gift_from_type pass straight through.
 */
package com.bellenor.zhoumokaihei.module_my.giftlog.sub

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.http.ResponseData
import com.bellenor.zhoumokaihei.module_my.model.GiftLogSubBean
import com.bellenor.zhoumokaihei.repository.CommonRepository

class GiftLogSubViewModel : BaseViewModel() {

    var myRepository: CommonRepository = CommonRepository()

    var giftLogSubData:MutableLiveData<List<GiftLogSubBean>> = MutableLiveData()

    // type "1" loads received gifts, any other value loads sent gifts
    fun loadData(page: String,gift_from_type:String,type:String,uid:String){
        launchUI {
            var data: ResponseData<List<GiftLogSubBean>>
            if (type!="1"){
                 data = myRepository.get_send_gift_list(page,gift_from_type,uid)
                // Each post triggers the activity's observer, which decides from its own page
                // field whether to replace the list or append to it.
                giftLogSubData.value = data.data
            }else{
                 data = myRepository.get_receive_gift_list(page,gift_from_type,uid)
                giftLogSubData.value = data.data
            }

        }
    }

}
