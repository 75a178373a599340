/*
 * Shows the user's decorations in two tabs, each a ZhuangBanFragment built with a different type,
 * inside a ViewPager bound to a tab strip. It also fills the header with the stored user's
 * nickname and avatar.
 */
package com.bellenor.zhoumokaihei.module_my.zhuangban

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bellenor.lib_base.adapter.MyPagerAdapter
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.base.UserManager
import com.bellenor.zhoumokaihei.R
import kotlinx.android.synthetic.main.activity_my_zhuangban.*

import java.util.ArrayList

@Route(path = "/my/zhuangban")
class MyZhuangBanActivity : BaseActivity<BaseViewModel>() {

    /**
     * Index-aligned with mFragments; MyPagerAdapter receives both lists, so the titles must stay
     * in the same order as the fragments.
     */
    private val titleList = ArrayList<String>()
    private lateinit var  mAdapter:MyPagerAdapter

    private val mFragments = ArrayList<Fragment>()

    override fun initView() {
    }

    override fun initData() {

        titleList.add("麦位框")
        titleList.add("坐骑")
        // Types 1 and 3 are passed to the fragments as their "type" argument, which each fragment
        // sends when loading its list.
        mFragments.add(ZhuangBanFragment.getInstance(1))
        mFragments.add(ZhuangBanFragment.getInstance(3))


        mAdapter = MyPagerAdapter(supportFragmentManager,mFragments,titleList)
        view_pager.adapter = mAdapter
        tab_layout.setViewPager(view_pager)
        tab_layout.currentTab= 0
        tab_layout.setSnapOnTabClick(true)
        // Setting the limit to the page count keeps both fragments alive, so switching tabs does
        // not recreate them or reload their lists.
        view_pager.offscreenPageLimit = mFragments.size
        // Any exception while reading the user or filling the header is only printed, leaving the
        // layout's default name and image.
        try{
            var user = UserManager.getUser()
            if (user != null){
                tv_name.text = user.nick_name
                Glide.with(this).load(user.head_pic).into(iv_user)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun initEvent() {
    }

    override fun startObserve() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_zhuangban
    }
}
