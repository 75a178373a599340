/*
 * Shows a two-tab money screen: a ViewPager gets JinBiFragment and ShouYiFragment through
 * MyPagerAdapter, and a SlidingTabLayout bound to that pager draws one tab per page. Tab titles
 * come from titleList in the same index order as mFragments. The on-screen back arrow and the
 * hardware back key both check the launching intent for a non-empty "rid" extra, and when it is
 * present they call backToRoom instead of just closing.
 */
package com.bellenor.zhoumokaihei.module_my.money

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.SlidingTabLayout
import com.bellenor.lib_base.adapter.MyPagerAdapter
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.databinding.ActivityMoneyMainBinding
import com.bellenor.zhoumokaihei.module_my.money.bi.JinBiFragment
import com.bellenor.zhoumokaihei.module_my.money.zuan.ShouYiFragment

@Route(path = "/my/money")
class MoneyMainActivity : BaseDataBindingActivity<BaseViewModel, ActivityMoneyMainBinding>() {

    /**
     * Parallel to mFragments: entry i labels page i, so titles and fragments must be added in
     * pairs and in the same order.
     */
    private var titleList = ArrayList<String>()
    private var mFragments = ArrayList<Fragment>()
    private lateinit var mAdapter: MyPagerAdapter

    override fun getLayoutId(): Int = R.layout.activity_money_main

    override fun initView() {
        mFragments = ArrayList()
        titleList = ArrayList()
        titleList.add("金币")
        mFragments.add(JinBiFragment())
        titleList.add("钻石")
        mFragments.add(ShouYiFragment())

        // The adapter is attached before setViewPager because the tab layout builds its tabs from
        // the pager's adapter, so it has to be in place first.
        mAdapter = MyPagerAdapter(supportFragmentManager, mFragments, titleList)
        findViewById<ViewPager>(R.id.view_pager).adapter = mAdapter
        findViewById<SlidingTabLayout>(R.id.tab_layout).setViewPager(findViewById<ViewPager>(R.id.view_pager))

        // A limit equal to the fragment count (2 here) keeps both pages alive, so switching tabs
        // does not destroy and recreate the other fragment.
        findViewById<ViewPager>(R.id.view_pager).offscreenPageLimit = mFragments.size
        findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
            }
        })
    }

    override fun initEvent() {
        findViewById<ImageView>(R.id.iv_base_back2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //需要返回原房间逻辑
                if (!TextUtils.isEmpty(this@MoneyMainActivity.intent.getStringExtra("rid"))) {
                    backToRoom()
                } else {
                    finish()
                }
            }
        })
    }

    override fun initData() {

    }

    override fun startObserve() {

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {

            //需要返回原房间逻辑
            if (!TextUtils.isEmpty(this.intent.getStringExtra("rid"))) {
                backToRoom()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

}
