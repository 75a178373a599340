/*
 * Shows the game-certification "under review" screen: the activity only supplies its layout, and
 * every lifecycle hook is empty, so nothing is loaded or observed.
 */
package com.bellenor.module_play.renzheng.audit

import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_play.R

/**
 * 游戏认证，审核中页面
 */
class AuditPage1Activity : BaseActivity<BaseViewModel>() {


    override fun initView() {

    }

    override fun initEvent() {

    }

    override fun startObserve() {

    }

    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.play_activity_audit_page1
    }

}
