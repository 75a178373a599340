/*
 * Fetches one page of gift-log entries through CommonRepository inside launchUI and publishes the
 * list via giftLogData for observers to render. The type argument picks which repository call
 * runs, while page and gift_from_type are passed through unchanged.
 */
package com.bellenor.zhoumokaihei.module_my.giftlog

import androidx.lifecycle.MutableLiveData
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.http.ResponseData
import com.bellenor.zhoumokaihei.module_my.model.GiftLogBean
import com.bellenor.zhoumokaihei.repository.CommonRepository

class GiftLogViewModel : BaseViewModel() {
    var myRepository: CommonRepository = CommonRepository()

    var giftLogData:MutableLiveData<List<GiftLogBean>> = MutableLiveData()

    // type "1" loads received gifts, any other value loads sent gifts
    fun loadData(page: String,gift_from_type: String,type:String){
        launchUI {
            var data:ResponseData<List<GiftLogBean>>
           if (type !="1"){

                data = myRepository.get_send_gift_user_list(page,gift_from_type)
            // Only the response's data field is posted; other response fields are not used here.
            giftLogData.value = data.data

            }else{
               data = myRepository.get_receive_gift_user_list(page,gift_from_type)
            giftLogData.value = data.data
            }

        }
    }

}
