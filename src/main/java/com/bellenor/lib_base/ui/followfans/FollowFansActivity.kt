/*
 * Builds a two-tab screen, reached through the route "/lib/follow_fans". One tab lists follows
 * (type "1") and the other lists fans (type "2"). initData fills the titles and fragments in the
 * same order, so title i labels fragment i. The tab strip is bound only after the pager has its
 * adapter. The "selectTab" extra picks the starting tab and defaults to 0.
 */
package com.bellenor.lib_base.ui.followfans

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.bellenor.lib_base.R
import com.bellenor.lib_base.adapter.MyPagerAdapter
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.lib_base.base.BaseViewModel

@Route(path = "/lib/follow_fans")
class FollowFansActivity : BaseActivity<BaseViewModel>() {

    private var mAdapter: MyPagerAdapter? = null
    private val titleList = ArrayList<String>() //页卡标题集合
    private val mFragments = ArrayList<Fragment>()


    override fun getLayoutId(): Int {
        return R.layout.activity_follow_fans
    }

    override fun startObserve() {
    }

    override fun initView() {
    }

    override fun initData() {
        titleList.add("关注")
        titleList.add("粉丝")

        mFragments.add(FollowFansFragment.getInstance("1"))
        mFragments.add(FollowFansFragment.getInstance("2"))

        // The adapter pairs mFragments with titleList by index, so both lists must hold the same
        // number of entries in the same order.
        mAdapter = MyPagerAdapter(supportFragmentManager, mFragments, titleList)
        findViewById<ViewPager>(R.id.view_pager).adapter = mAdapter
        findViewById<SlidingTabLayout>(R.id.tab_layout).setViewPager(findViewById<ViewPager>(R.id.view_pager))
        // The current tab is set only after setViewPager, so the tab strip can move the pager to
        // that page.
        findViewById<SlidingTabLayout>(R.id.tab_layout).currentTab = intent.getIntExtra("selectTab", 0)
        findViewById<SlidingTabLayout>(R.id.tab_layout).setSnapOnTabClick(true)
        // With two fragments the limit is 2, so both pages stay alive and switching tabs does not
        // rebuild or reload either list.
        findViewById<ViewPager>(R.id.view_pager).offscreenPageLimit = mFragments.size
    }

    override fun initEvent() {
    }
}
