/*
 * Builds the community tab: three DynamicFragment pages, built with the arguments "1" to "3", are
 * paired by index with three tab titles and shown in a ViewPager linked to a sliding tab strip.
 * initView fills both lists before it creates the adapter, and the publish button routes to the
 * community publish screen.
 */
package com.bellenor.zhoumokaihei.module_home.tab.dynamic

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.SlidingTabLayout
import com.bellenor.lib_base.adapter.MyPagerAdapter
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.base.BaseViewModelFragment
import com.bellenor.lib_base.util.StatusBarUtil
import com.bellenor.module_community.ui.main.DynamicFragment
import com.bellenor.zhoumokaihei.R
import kotlinx.android.synthetic.main.fragment_community.*

class MainCommunityFragment : BaseViewModelFragment<BaseViewModel>() {

    private lateinit var mAdapter: MyPagerAdapter
    private val titleList = ArrayList<String>()

    private val mFragments = ArrayList<Fragment>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_community
    }

    override fun initView() {
        titleList.add("最新")
        titleList.add("推荐")
        titleList.add("关注")
        // The order must match titleList, because page i is shown under title i, so the page built
        // with "1" sits under the first tab.
        mFragments.add(DynamicFragment().getInstance("1"))
        mFragments.add(DynamicFragment().getInstance("2"))
        mFragments.add(DynamicFragment().getInstance("3"))


        mAdapter = MyPagerAdapter(childFragmentManager, mFragments, titleList)
        view_pager.adapter = mAdapter
        tab_layout.setViewPager(view_pager)
        view_pager.currentItem = 0
        tab_layout.currentTab = 0
        // The limit equals the page count (3), so every page stays alive once it is created
        // instead of being destroyed when scrolled away.
        view_pager.offscreenPageLimit = mFragments.size
    }

    override fun initData() {

    }

    override fun startObserve() {

    }

    override fun onHiddenChanged(hidden: Boolean) {
        // This runs on hide/show switching, so the status bar is set back to light mode each time
        // this tab is shown again.
        super.onHiddenChanged(hidden)
        if (!hidden) {
            StatusBarUtil.StatusBarLightMode(requireActivity(), true)
        }
    }

    override fun initEvent() {
        iv_fabu.setOnClickListener {
            ARouter.getInstance().build("/community/fabu").navigation()
        }
    }
}
