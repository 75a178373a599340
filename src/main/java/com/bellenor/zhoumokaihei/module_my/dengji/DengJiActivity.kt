/*
 * Shows the current user's level page. The avatar and nickname come from UserManager, a web view
 * shows the level description, and contribution and charm level data load through DengJiViewModel.
 * initData starts the request, and the observer set in startObserve binds each result to the
 * layout.
 */
package com.bellenor.zhoumokaihei.module_my.dengji

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.CustomTabEntity
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.view.X5WebView
import com.bellenor.zhoumokaihei.BR
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.databinding.ActivityDengjiBinding

import java.util.ArrayList

/**
 * This path lets the router open the screen by string, without a direct class reference.
 */
@Route(path = "/my/dengji")
class DengJiActivity : BaseDataBindingActivity<DengJiViewModel, ActivityDengjiBinding>() {

    override fun startObserve() {
        // The activity is the lifecycle owner, so updates stop once it is destroyed. The view
        // model is bound along with both level objects so layout expressions can reach it.
        viewModel.dengJiBeanData.observe(this, Observer {
            mDataBinding.setVariable(BR.data1, it.contribution_level_info)
            mDataBinding.setVariable(BR.data2, it.charm_level_info)
            mDataBinding.setVariable(BR.vm1, viewModel)
        })
    }

    override fun initEvent() {
    }

    override fun initView() {
        // The avatar and name are read straight from UserManager, not from the level response, so
        // they show before the request finishes.
        loadImage(mDataBinding.headImage, UserManager.user.head_pic, R.mipmap.ic_launcher_app)
        mDataBinding.nackName.text = UserManager.user.nick_name
        // This loads the same fixed description page that DengJiViewModel.goShuoMing opens in its
        // own screen.
        findViewById<X5WebView>(R.id.x5wv_view).loadUrl("http://app.voiceroom.example/index/index/page_show?id=2")

    }

    override fun initData() {
        viewModel.getUserLevelInfo()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_dengji
    }

    private val titleRes = arrayListOf<String>()
    private val dataTab = ArrayList<CustomTabEntity>()


}
