/*
 * Holds the exchange screen's state as LiveData and calls CommonRepository. loadMoneyData fills
 * moneyData, which the screen copies into yue. Changes to the amount go to cha, which stores the
 * credited result in daoJine. The remaining methods fill the amount from the balance, submit it,
 * or navigate by ARouter path.
 */
package com.bellenor.zhoumokaihei.module_my.money.duihuan

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.util.showToast
import com.bellenor.zhoumokaihei.module_my.model.MoneyBean
import com.bellenor.zhoumokaihei.repository.CommonRepository

class DuiHuanViewModel:BaseViewModel() {
    var repository=CommonRepository()
    //账户余额
    var moneyData = MutableLiveData<MoneyBean>()
    //账户余额
    var yue = MutableLiveData("")
    //兑换现金
    var duiHuanJine = MutableLiveData("")
    //兑换到余额
    var daoJine = MutableLiveData("")
    /**
     * 查看兑换记录
     */
    fun duiHuanLog(){
        ARouter.getInstance().build("/my/duihuan_log").navigation()
    }

    /**
     * 加载余额信息
     */
    fun loadMoneyData(){
        launchUI {
            val re = repository.get_user_withdrawal_info()
            moneyData.value = re.data
        }
    }

    /**
     * 查询兑换到账金额
     */
    fun cha(money:String){
        launchUI {
            val data = repository.exchangeCheck(money)
            daoJine.value=data.data.money.toString()
        }
    }
    /**
     * 全部兑换
     */
    fun duiHuanAll(){
        try{
            // Keeps only the whole-number part of the balance, so "12.75" becomes "12". Setting
            // the amount also makes the screen's observer request a new quote through cha.
            duiHuanJine.value=yue.value.toString().split(".")[0]
        }catch (e:Exception){

        }

    }

    /**
     * 兑换
     */
    fun duiHuan(){
        // A null or empty amount sends nothing. After a 200 reply the balance is reloaded, so yue
        // and the view refresh through moneyData.
        if (TextUtils.isEmpty(duiHuanJine.value))return
        launchUI {
            val re = repository.exchange(duiHuanJine.value.toString())
            if (re.code==200){
                if (!TextUtils.isEmpty(re.msg))
                    showToast(re.msg)
                loadMoneyData()
            }
        }
    }


    /**
     * 提现
     */
    fun toTiXian(){
        ARouter.getInstance().build("/my/tixian").navigation()
    }
}
