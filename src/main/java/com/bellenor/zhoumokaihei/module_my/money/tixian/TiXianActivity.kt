/*
 * Withdrawal screen. initData binds the view model and loads account data, and the moneyData
 * observer copies the balance and Alipay name into the LiveData the layout reads. A text watcher
 * caps the typed amount at that balance. Each sendCode event starts a 60-second countdown on the
 * send-code label, and when it ends sendCodeClick is posted true.
 */
package com.bellenor.zhoumokaihei.module_my.money.tixian

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.zhoumokaihei.BR
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.databinding.ActivityMoneyTixianBinding
import com.bellenor.zhoumokaihei.module_my.model.MoneyBean

@Route(path = "/my/tixian")
class TiXianActivity: BaseDataBindingActivity<TiXianViewModel,ActivityMoneyTixianBinding>() {
    private var timer: CountDownTimer? = null
    private var mMoneyBean:MoneyBean?=null
    override fun getLayoutId(): Int = R.layout.activity_money_tixian

    override fun initView() {

    }

    override fun startObserve() {
        viewModel.sendCode.observe(this){
            showCode()
        }
        viewModel.moneyData.observe(this){
            mMoneyBean=it
            viewModel.aliName.value=it.alipay_name
            // The combined account line is set only when a name exists; otherwise aliZhanghu keeps
            // its earlier value.
            if (it.alipay_name.isNotEmpty()) viewModel.aliZhanghu.value="姓名："+it.alipay_name+"  支付宝："+it.alipay_account
            viewModel.yue.value=it.money
        }
    }

    override fun initEvent() {
        mDataBinding.editName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try{
                    // An amount above the balance is replaced by the balance, so with a balance of
                    // "50.5", typing "60" becomes "50.5". The setText call runs this method again,
                    // but that stops because 50.5 is not above itself. Empty or non-numeric text,
                    // or no balance yet, throws an exception that is ignored.
                    if (s!!.toString().toFloat()>viewModel.yue.value?.toFloat()!!){
                        mDataBinding.editName.setText(viewModel.yue.value)
                    }
                }catch (e:Exception){

                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun initData() {
        mDataBinding.setVariable(BR.vm, viewModel)
        viewModel.loadMoneyData()
    }

    private fun showCode() {
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                try {
                    // Integer division truncates, so 59999 ms left shows "59s".
                    val time = (millisUntilFinished / 1000).toInt()
                    val sendCodeTV = findViewById<TextView>(R.id.send_code)
                    sendCodeTV.text = "${time}s"
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun onFinish() {
                val sendCodeTV = findViewById<TextView>(R.id.send_code)
                sendCodeTV.text = "重新发送"
                viewModel.sendCodeClick.postValue(true)//设置为可点击
            }
        }.apply { start() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops ticks from touching views once the screen is gone. A hidden screen
        // keeps counting, so onFinish still re-enables the button.
        timer?.cancel()
    }
}
