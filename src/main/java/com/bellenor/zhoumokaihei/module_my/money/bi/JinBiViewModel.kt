/*
 * Exposes LiveData for a recharge screen. Each load or pay method runs one CommonRepository
 * request inside launchUI and writes that response's data into its own LiveData for observers to
 * read. The methods share no state and need no call order. The last two methods only navigate by
 * ARouter path.
 */
package com.bellenor.zhoumokaihei.module_my.money.bi

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.model.Wxmodel
import com.bellenor.zhoumokaihei.module_my.model.GoodsListBean
import com.bellenor.zhoumokaihei.module_my.model.MoneyBean
import com.bellenor.zhoumokaihei.repository.CommonRepository

class JinBiViewModel : BaseViewModel(){
    var repository:CommonRepository = CommonRepository()

    var moneyBean= MutableLiveData<MoneyBean>()
    /**
     * Starts at "0" so bound views have a value before getMoneyData replaces it with the
     * response's integral.
     */
    var money= MutableLiveData<String>("0")
    var weixin= MutableLiveData<Wxmodel>()
    var alipay= MutableLiveData<String>()
    var goodsListData= MutableLiveData<ArrayList<GoodsListBean>>()
    fun loadData(uid: String){
        launchUI {
            val data = repository.goodsList(uid)
                goodsListData.value=data.data
        }
    }
    /**
     * Takes the same arguments as rechargeWxPay, but its result lands in alipay as a String, while
     * rechargeWxPay yields a Wxmodel in weixin.
     */
    fun rechargePay(user_id:String,goods_id:String,type:String){
        launchUI {
            val data = repository.rechargePay(user_id, goods_id, type)
            alipay.value= data.`data`
        }
    }

    fun rechargeWxPay(user_id:String,goods_id:String,type:String){
        launchUI {
            val data = repository.rechargeWxPay(user_id, goods_id, type)
            weixin.value= data.data
        }
    }

    fun getMoneyData(){
        launchUI {
            val data = repository.get_user_withdrawal_info()
            money.value= data.data.integral
        }
    }

    fun zengSongLog(){
        ARouter.getInstance().build("/my/zhuanzeng_log").navigation()
    }

    fun goXingBi(){
        ARouter.getInstance().build("/my/xingbi_log").navigation()
    }
}
