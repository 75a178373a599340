/*
 * Shows a tab strip and a pager that hold the order list picked by the "type" intent extra: "1"
 * shows the placed-orders fragment and title, "2" the taken-orders ones. initView fills the title
 * and fragment lists and then sets the tab data and the pager adapter from them. initEvent links
 * tab and pager in both directions so that selecting either one moves the other. Any other type
 * value leaves both lists empty, so no tabs or pages appear.
 */
package com.bellenor.module_play.order_list

import com.alibaba.android.arouter.facade.annotation.Route
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.listener.OnTabSelectListener
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_play.R
import com.bellenor.module_play.databinding.ActivityOrderListBinding
import com.bellenor.module_play.order_list.jie.OrderJieFragment
import com.bellenor.module_play.order_list.xia.OrderXiaFragment

@Route(path = "/play2/order_main")
class OrderListMainActivity : BaseDataBindingActivity<BaseViewModel, ActivityOrderListBinding>() {
    /**
     * Titles and fragments are added in pairs, so tab i in titleRes always matches page i in
     * fsRes.
     */
    private val fsRes = ArrayList<Fragment>()
    private val titleRes = ArrayList<String>()

    /**
     * Serves pages straight from the given list, so the page count is however many fragments
     * initView added, one at most.
     */
    class MyPagerAdapter(
        fm: FragmentManager,
        private val fs: ArrayList<Fragment>
    ) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return fs.size
        }

        override fun getItem(i: Int): Fragment {
            return fs[i]
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_order_list
    }

    override fun initView() {
        // "1" lists the orders placed by the user, "2" the orders taken by the user
        if ("1"==intent.getStringExtra("type")){
            titleRes.add("我的下单")
            fsRes.add(OrderXiaFragment())
            val title=findViewById<TextView>(R.id.titless)
            title.text="下单"
        }
        if ("2"==intent.getStringExtra("type")){
            val title=findViewById<TextView>(R.id.titless)
            title.text="接单"
            titleRes.add("我的接单")
            fsRes.add(OrderJieFragment())
        }
        // Both the tab and the pager are built from the lists filled above, so with an unknown
        // type they hold no entries.
        mDataBinding.tab.setTabData(titleRes.toTypedArray())
        mDataBinding.viewpager.adapter= MyPagerAdapter(supportFragmentManager, fsRes)

    }

    override fun initEvent() {
        mDataBinding.tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Tab clicks move the pager, and onPageSelected below moves the tab back, so
                // swipes and clicks stay in step.
                mDataBinding.viewpager.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        mDataBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                mDataBinding.tab.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

    }

    override fun initData() {
    }

    override fun startObserve() {
    }


}
