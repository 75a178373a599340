/*
 * Screen at route /my/bindali. initData binds the view model as the layout's vm variable.
 * startObserve closes the screen on any bindAliData emission, even a null one, so it finishes once
 * the bind request returns.
 */
package com.bellenor.zhoumokaihei.module_my.money.bindali

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.zhoumokaihei.BR
import com.bellenor.zhoumokaihei.R

@Route(path = "/my/bindali")
class BindAliActivity : BaseDataBindingActivity<BindAliViewModel,ViewDataBinding>() {
    override fun startObserve() {
        viewModel.bindAliData.observe(this, Observer {
            finish()
        })
    }

    override fun initData() {
        mDataBinding.setVariable(BR.vm, viewModel)
    }

    override fun getLayoutId(): Int
    = R.layout.activity_bind_alipay

    override fun initEvent() {

    }

    override fun initView() {

    }
}
