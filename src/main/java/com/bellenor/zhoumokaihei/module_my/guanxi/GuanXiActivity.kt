/*
 * Shows a hub of three image buttons, each of which opens the "/my/guanxi_list" screen through
 * ARouter. The buttons differ only in the type extra they pass ("1", "2" or "3"), and all of them
 * forward the uid extra this screen was started with; only initEvent does any work.
 */
package com.bellenor.zhoumokaihei.module_my.guanxi

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.databinding.ActivityGuanxiBinding

@Route(path = "/my/guanxi")
class GuanXiActivity : BaseDataBindingActivity<BaseViewModel, ActivityGuanxiBinding>() {
    override fun getLayoutId() = R.layout.activity_guanxi

    override fun initView() {
    }

    override fun initData() {

    }

    override fun startObserve() {
    }

    override fun initEvent() {
        mDataBinding.ivGuanxi1.setOnClickListener {
            // The uid is read from this screen's intent on each click, so if that extra is absent,
            // null is forwarded.
            ARouter.getInstance()
                .build("/my/guanxi_list")
                .withString("type","1")
                .withString("uid",intent.getStringExtra("uid"))
                .navigation()
        }
        mDataBinding.ivGuanxi2.setOnClickListener {
            ARouter.getInstance()
                .build("/my/guanxi_list")
                .withString("type","2")
                .withString("uid",intent.getStringExtra("uid"))
                .navigation()
        }
        mDataBinding.ivGuanxi3.setOnClickListener {
            ARouter.getInstance()
                .build("/my/guanxi_list")
                .withString("type","3")
                .withString("uid",intent.getStringExtra("uid"))
                .navigation()
        }
    }


}
