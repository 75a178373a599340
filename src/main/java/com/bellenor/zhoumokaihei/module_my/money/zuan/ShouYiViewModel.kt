/*
 * Holds the form state for the earnings, exchange and withdrawal screens as LiveData and runs
 * repository calls inside launchUI. loadMoneyData fills moneyData, which the fragment copies into
 * yue; tiXian and a successful duiHuan reload it, so the balance follows each change.
 * sendCodeClick works as a gate: sendCode closes it, and the fragment's timer reopens it.
 */
package com.bellenor.zhoumokaihei.module_my.money.zuan

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.util.showToast
import com.bellenor.zhoumokaihei.module_my.model.MoneyBean
import com.bellenor.zhoumokaihei.repository.CommonRepository

class ShouYiViewModel : BaseViewModel() {
    var repository = CommonRepository()

    //可用
    var yue = MutableLiveData("")

    //兑换金额
    var duiHuanJine = MutableLiveData("")

    //到账余额
    var daoJine = MutableLiveData("")

    //提现金额
    var tixianjine = MutableLiveData("")

    //验证码
    var code = MutableLiveData("")
    /**
     * Gate for verification requests; true allows one.
     */
    var sendCodeClick = MutableLiveData(true)
    var sendCode = MutableLiveData<String>()


    var moneyData = MutableLiveData<MoneyBean>()
    fun loadMoneyData() {
        launchUI {
            val data = repository.get_user_withdrawal_info()
            moneyData.value = data.data
        }
    }

    fun sendCode() {
        // Only an explicit false blocks; null lets the request through.
        if (sendCodeClick.value == false) return
        sendCodeClick.value = false
        launchUI {
            // The phone is the logged-in user's user_name; !! throws if no user is stored.
            val phone = UserManager.getUser()!!.user_name
            val data = repository.verification(phone, "1")
            // The fragment observes this value to start its countdown.
            sendCode.value="发送"
            showToast(data.msg)
        }
    }

    /**
     * 提现
     */
    fun tiXian() {
        if (tixianjine.value == null || tixianjine.value?.isEmpty() == true) {
            showToast("请输入提现金额")
            return
        }
        if (code.value == null || code.value?.isEmpty() == true) {
            showToast("请输入验证码")
            return
        }

        launchUI {
            val money = tixianjine.value.toString()
            val verifyCode = code.value.toString()
            val data = repository.tixian(money,verifyCode)
            if(data.msg.isNotEmpty())
            showToast(data.msg)
            // Reloads so the shown balance reflects the withdrawal.
            loadMoneyData()
        }
    }

    /**
     * 获取多少到账余额
     */
    fun cha(money: String) {
        launchUI {
            val data = repository.exchangeCheck(money)
            daoJine.value = data.data!!.money.toString()

        }
    }
    fun duiHuanAll(){
        try {
            // Keeps the integer part of the balance: "123.45" gives "123". Setting it also
            // triggers cha through the fragment's observer.
            duiHuanJine.value = yue.value.toString().split(".").get(0)
        }catch (e:Exception){

        }

    }
    fun duiHuan() {
        if (TextUtils.isEmpty(duiHuanJine.value))return
        launchUI {
            val money = duiHuanJine.value.toString()
            val data = repository.exchange(money)
            // Only code 200 shows the message and reloads; other codes leave the screen unchanged.
            if(data.code==200){
                if(!TextUtils.isEmpty(data.msg))showToast(data.msg)
                loadMoneyData()
            }

        }
    }

    fun allTi() {
        // Copies the full balance, decimals included, unlike duiHuanAll.
        tixianjine.value = yue.value
    }

    //兑换
    fun toDuiHuan() {
        ARouter.getInstance().build("/my/duihuan").navigation()
    }

    //兑换记录
    fun duiHuanLog() {
        ARouter.getInstance().build("/my/duihuan_log").navigation()
    }

    //提现
    fun toTiXian() {
        ARouter.getInstance().build("/my/tixian").navigation()
    }
}
