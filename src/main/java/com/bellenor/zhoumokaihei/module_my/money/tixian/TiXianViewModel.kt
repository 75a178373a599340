/*
 * Holds the withdrawal screen's state as LiveData and runs its actions: filling in the whole
 * balance, requesting a verification code, submitting a withdrawal, and opening other pages by
 * ARouter path. Each network call goes through the shared CommonRepository inside launchUI, and
 * its result is written to LiveData or shown as a toast. After a withdrawal request returns,
 * loadMoneyData fetches withdrawal info again into moneyData.
 */
package com.bellenor.zhoumokaihei.module_my.money.tixian

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.util.showToast
import com.bellenor.zhoumokaihei.module_my.model.MoneyBean
import com.bellenor.zhoumokaihei.repository.CommonRepository

class TiXianViewModel : BaseViewModel() {
    var repository = CommonRepository()
    var moneyData = MutableLiveData<MoneyBean>()

    var aliName = MutableLiveData<String>("")
    var aliZhanghu = MutableLiveData<String>("立即绑定")
    var yue = MutableLiveData<String>("0.00")

    var tixianjine = MutableLiveData<String>("")

    var code = MutableLiveData<String>("")

    var sendCodeClick = MutableLiveData<Boolean>(true)
    var sendCode = MutableLiveData<String>()

    //设置提现全部
    fun allTi() {
        // Copies the balance text as it is, so the amount becomes "0.00" while yue still holds its
        // starting value.
        tixianjine.value = yue.value
    }

    //发送验证码
    fun sendCode() {
        val phone = aliZhanghu.value
        //检查账户
        if (phone.isNullOrEmpty()) {
            showToast("账户异常请重新登录")
            return
        }
        // Once this flag is set to false just below, later taps return here; nothing in this class
        // sets it back to true.
        if (sendCodeClick.value == false) return
        sendCodeClick.value = false
        launchUI {
            // The code is requested for the stored user's user_name with the fixed argument "1".
            var res = repository.verification(UserManager.getUser().user_name, "1")
            sendCode.value = "发送"
            showToast(res.msg)
        }
    }

    //提现
    fun tiXian() {
        val money = tixianjine.value
        //检查提现金额
        if (money.isNullOrEmpty()) {
            showToast("请输入提现金额")
            return
        }
        //检查验证码
        if (code.value.isNullOrEmpty()) {
            showToast("请输入验证码")
            return
        }
        launchUI {
            var res =
                repository.tixian(tixianjine.value.toString(), code.value.toString())
            // Empty messages give no toast, but the balance reload below runs for every response.
            if (res.msg.isNotEmpty()) {
                showToast(res.msg)
            }
            //重新获取余额
            loadMoneyData()
        }
    }

    fun tiXianLog() {

        ARouter.getInstance().build("/my/tixian_log").navigation()
    }

    fun toBindALi() {
        // Navigates only while no name is bound; if a name is set, the tap does nothing.
        if (aliName.value.isNullOrEmpty()) {
            ARouter.getInstance().build("/my/bindali").navigation()
        }
    }

    fun loadMoneyData() {
        launchUI {
            var res = repository.get_user_withdrawal_info()
            moneyData.value = res.data
        }
    }

}
