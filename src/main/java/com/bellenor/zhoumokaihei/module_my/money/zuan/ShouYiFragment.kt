/*
 * Shows the user's earnings screen: it binds ShouYiViewModel to the layout, loads withdrawal info
 * when data is initialised and on every resume, and mirrors it into the balance and bank-card
 * views. Observers tie the two together: moneyData feeds yue and the card panels, duiHuanJine
 * triggers the server check in cha, and sendCode starts a one-minute countdown. The countdown
 * shares the sendCodeClick gate with the view model: sendCode() closes it, and the timer's finish
 * or the view's teardown opens it again.
 */
package com.bellenor.zhoumokaihei.module_my.money.zuan

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bellenor.lib_base.base.BaseDataBindingFragment
import com.bellenor.zhoumokaihei.BR
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.databinding.FragmentShouyiBinding

class ShouYiFragment : BaseDataBindingFragment<ShouYiViewModel, FragmentShouyiBinding>() {
    override fun initView() {
    }

    override fun startObserve() {
        // Each value the view model posts to sendCode, after a verification request returns,
        // starts a new countdown.
        viewModel.sendCode.observe(this) {
            showCode()
        }
        viewModel.moneyData.observe(this) {
            // Copies the balance into yue, which duiHuanAll and allTi read from.
            viewModel.yue.value = it.money
        }
        viewModel.duiHuanJine.observe(this) {
            // Every change to the exchange amount asks the server what it yields; the answer lands
            // in daoJine.
            viewModel.cha(it)
        }
        //是否绑定过信息
        viewModel.moneyData.observe(this){
            // An empty or null bank_card shows vCard1; otherwise vCard2 is shown and filled with
            // the stored card details.
            if(TextUtils.isEmpty(it.bank_card)){
                mDataBinding.vCard1.visibility=View.VISIBLE
                mDataBinding.vCard2.visibility=View.GONE
            }else{
                mDataBinding.vCard1.visibility=View.GONE
                mDataBinding.vCard2.visibility=View.VISIBLE
                mDataBinding.tvText1.text=it.bank_user_name
                mDataBinding.tvText2.text=it.bank_card_number
                mDataBinding.tvText3.text=it.bank_card
                mDataBinding.tvText4.text=it.open_bank
            }

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_shouyi
    }


    override fun initData() {
        // The vm variable is bound before loading so the layout's expressions see the view model.
        mDataBinding.setVariable(BR.vm, viewModel)
        viewModel.loadMoneyData()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on resume lets details changed on other screens, such as the /my/bindali
        // route, show up here.
        viewModel.loadMoneyData()
    }

    override fun initEvent() {
        mDataBinding.tvBang.setOnClickListener {
            ARouter.getInstance().build("/my/bindali").navigation()
        }
        mDataBinding.tvBang2.setOnClickListener {
            ARouter.getInstance().build("/my/bindali").navigation()
        }
    }

    private var timer: CountDownTimer? = null

    private fun showCode() {
        // 60,000 ms in total, ticking every 1,000 ms; integer division turns 42,700 ms left into
        // "42s".
        timer = object : CountDownTimer(1 * 60 * 1000.toLong(), 1000) {
            @SuppressLint("CutPasteId")
            override fun onTick(millisUntilFinished: Long) {
                // requireView throws once the view is gone, so the catch keeps a late tick from
                // crashing.
                try {
                    val time = (millisUntilFinished / 1000).toInt()
                    val sendCode = requireView().findViewById<TextView>(R.id.send_code)
                    sendCode.text = "${time}s"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            @SuppressLint("CutPasteId")
            override fun onFinish() {
                val sendCode = requireView().findViewById<TextView>(R.id.send_code)
                sendCode.text = "重新发送"
                // Re-opens the gate that sendCode() in the view model closed, allowing another
                // request.
                viewModel.sendCodeClick.postValue(true)
            }
        }.start()
    }

    override fun onDestroyView() {
        // A timer cancelled here never reaches onFinish, so the send gate is reset here.
        timer?.cancel()
        // The gate is reset only if a countdown was started for this view.
        if (timer != null) {
            timer = null
            viewModel.sendCodeClick.postValue(true)
        }
        super.onDestroyView()
    }

}
