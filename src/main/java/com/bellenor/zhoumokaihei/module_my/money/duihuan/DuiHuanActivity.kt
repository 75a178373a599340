/*
 * Exchange screen that binds DuiHuanViewModel as the layout's vm and asks it to load the balance.
 * Each loaded bean's money is copied into yue, and every value the exchange amount takes is passed
 * to cha, which fetches the amount it would credit.
 */
package com.bellenor.zhoumokaihei.module_my.money.duihuan

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.zhoumokaihei.BR
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.databinding.ActivityDuihuanBinding

@Route(path = "/my/duihuan")
class DuiHuanActivity : BaseDataBindingActivity<DuiHuanViewModel,ActivityDuihuanBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_duihuan

    override fun initView() {

    }

    override fun startObserve() {
        viewModel.moneyData.observe(this){
            viewModel.yue.value=it.money
        }
        viewModel.duiHuanJine.observe(this){
            viewModel.cha(it)
        }
    }

    override fun initEvent() {

    }

    override fun initData() {
        mDataBinding.setVariable(BR.vm, viewModel)
        viewModel.loadMoneyData()
    }
}
