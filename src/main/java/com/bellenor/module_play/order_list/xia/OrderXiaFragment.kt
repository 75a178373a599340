/*
 * Sets up a three-tab order screen: a pager of OrderXiaSubFragment lists with a tab strip bound to
 * it. Titles and fragments are built as parallel lists that PagerAdapter receives together, so the
 * tab at index i shows the fragment at index i. The other lifecycle hooks are empty.
 */
package com.bellenor.module_play.order_list.xia

import androidx.fragment.app.Fragment

import com.bellenor.lib_base.base.BaseDataBindingFragment
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_play.R
import com.bellenor.module_play.adapter.PagerAdapter
import com.bellenor.module_play.databinding.FragmentOrderListBinding
import com.bellenor.module_play.order_list.xia.sub.OrderXiaSubFragment

class OrderXiaFragment : BaseDataBindingFragment<BaseViewModel, FragmentOrderListBinding>() {

    private val titleList = ArrayList<String>()
    private val mFragments = ArrayList<Fragment>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_list
    }

    override fun initView() {
        titleList.add("待接单")
        titleList.add("进行中")
        titleList.add("已完成")

        // Each page is its own fragment whose status argument ("1" to "3") sets which orders it
        // requests, so this order must match the title order above.
        mFragments.add(OrderXiaSubFragment.getInstance("1"))
        mFragments.add(OrderXiaSubFragment.getInstance("2"))
        mFragments.add(OrderXiaSubFragment.getInstance("3"))

        //添加页面和标题
        var adapter = PagerAdapter(childFragmentManager, mFragments, titleList)
        mDataBinding.viewPager.adapter = adapter
        mDataBinding.tabLayout.setViewPager(mDataBinding.viewPager)

        mDataBinding.tabLayout.currentTab = 0
        //点击标签时直接切换页面
        mDataBinding.tabLayout.setSnapOnTabClick(true)
        //保留所有页面
        mDataBinding.viewPager.offscreenPageLimit = mFragments.size

    }

    override fun initEvent() {

    }

    override fun initData() {
    }

    override fun startObserve() {

    }

}
