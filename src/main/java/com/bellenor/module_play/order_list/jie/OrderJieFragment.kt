/*
 * Shows three order-status tabs in a view pager, each page an OrderJieSubFragment created with
 * status "1", "2" or "3". Titles and fragments are filled as parallel lists, so index i of
 * titleList labels index i of mFragments, and both go to PagerAdapter on the child fragment
 * manager.
 */
package com.bellenor.module_play.order_list.jie

import androidx.fragment.app.Fragment

import com.bellenor.lib_base.base.BaseDataBindingFragment
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_play.R
import com.bellenor.module_play.adapter.PagerAdapter
import com.bellenor.module_play.databinding.FragmentOrderListBinding
import com.bellenor.module_play.order_list.jie.sub.OrderJieSubFragment

class OrderJieFragment: BaseDataBindingFragment<BaseViewModel, FragmentOrderListBinding>() {
    private val titleList = ArrayList<String>()
    private val mFragments = ArrayList<Fragment>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_list
    }

    override fun initView() {
        titleList.add("待接单")
        titleList.add("进行中")
        titleList.add("已完成")

        mFragments.add(OrderJieSubFragment.getInstance("1"))
        mFragments.add(OrderJieSubFragment.getInstance("2"))
        mFragments.add(OrderJieSubFragment.getInstance("3"))


        // The adapter is set before setViewPager so the tab layout can read the page count and
        // titles from it.
        mDataBinding.viewPager.adapter = PagerAdapter(childFragmentManager, mFragments, titleList)
        mDataBinding.tabLayout.setViewPager(mDataBinding.viewPager)
        mDataBinding.tabLayout.currentTab = 0
        mDataBinding.tabLayout.setSnapOnTabClick(true)
        // A limit equal to the page count (3) keeps every page's fragment alive while swiping, so
        // each tab keeps its loaded list.
        mDataBinding.viewPager.offscreenPageLimit = mFragments.size

    }

    override fun initData() {
    }

    override fun initEvent() {

    }

    override fun startObserve() {

    }

}
