/*
 * Hosts a tabbed ranking screen whose pages depend on whether the launching intent has a non-empty
 * rid: two RankFragment pages for that room, or four pages otherwise. initData fills parallel
 * title and fragment lists, wraps each title in a tab entity, sets the pager adapter and only then
 * calls initListener. The tab layout and ViewPager keep each other in step through their
 * listeners, and page changes swap the top background. With a rid, both the back icon and the
 * hardware back key go to backToRoom instead of closing normally.
 */
package com.bellenor.module_live.ui.rank

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.bellenor.lib_base.adapter.MyPagerAdapter
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.module_live.R
import com.bellenor.module_live.databinding.ActivityRankBinding
import com.bellenor.module_live.ui.rank.rank3.Rank3Fragment
import com.bellenor.module_live.ui.rank.rank4.Rank4Fragment

@Route(path = "/live/Rank")
class RankActivity : BaseDataBindingActivity<BaseViewModel, ActivityRankBinding>() {
    /**
     * Page index requested by the caller through the selectTab extra; it is applied only after the
     * listeners are attached.
     */
    private var selectTab = 0
    /**
     * fsRes and titleRes are filled in the same order, so index i in each belongs to the same
     * page; MyPagerAdapter receives both lists together.
     */
    private val fsRes = ArrayList<Fragment>()
    private val titleRes = ArrayList<String>()
    private val dataTab = ArrayList<CustomTabEntity>()

    override fun getLayoutId(): Int = R.layout.activity_rank

    override fun initData() {
        selectTab = intent.getIntExtra("selectTab", 0)

        // An empty or missing rid (opened from the home screen) gives both rank fragments an empty
        // rid, and adds the gift feed and the givers' rank of all rooms.
        if (TextUtils.isEmpty(intent.getStringExtra("rid"))) {
            titleRes.add("贡献榜")
            titleRes.add("魅力榜")
            titleRes.add("礼物墙")
            titleRes.add("打赏榜")
            fsRes.add(RankFragment.getInstance("","1"))
            fsRes.add(RankFragment.getInstance("","2"))
            fsRes.add(Rank3Fragment())
            fsRes.add(Rank4Fragment())
        } else {
            titleRes.add("贡献榜")
            titleRes.add("魅力榜")
            // isEmpty has already ruled out null here, so toString yields the rid itself; the
            // second argument is "1" for the first page and "2" for the second.
            fsRes.add(RankFragment.getInstance(intent.getStringExtra("rid").toString(), "1"))
            fsRes.add(RankFragment.getInstance(intent.getStringExtra("rid").toString(), "2"))
        }

        // Each tab entity looks up its title by its captured index at call time and returns 0 for
        // both icons, so the tabs carry no image.
        for (index in 0 until titleRes.size) {
            dataTab.add(object : CustomTabEntity {
                override fun getTabTitle(): String {
                    return titleRes[index]
                }

                override fun getTabSelectedIcon(): Int {
                    return 0
                }

                override fun getTabUnselectedIcon(): Int {
                    return 0
                }
            })
        }
        // Tab data and adapter both come from titleRes and fsRes, so the tab count matches the
        // page count: 2 with a rid, 4 without.
        findViewById<CommonTabLayout>(R.id.tab_layout).setTabData(dataTab)
        findViewById<ViewPager>(R.id.view_pager).adapter =
            MyPagerAdapter(supportFragmentManager, fsRes, titleRes)
        initListener()
    }

    override fun initView() {

    }

    override fun initEvent() {
        // With a rid the back icon returns through backToRoom; without one it just finishes the
        // activity.
        mDataBinding.ivBaseBack2.setOnClickListener {
            if (!TextUtils.isEmpty(intent.getStringExtra("rid"))) {
                backToRoom()
            } else {
                finish()
            }
        }
    }

    override fun startObserve() {

    }

    private fun initListener() {
        findViewById<CommonTabLayout>(R.id.tab_layout).setOnTabSelectListener(object :
            OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Moving the pager triggers onPageSelected below, which swaps the background
                // drawable and selects this same tab again.
                findViewById<ViewPager>(R.id.view_pager).setCurrentItem(position)
                // The rank pages show the background; the feed and givers' pages (no room) hide it.
                if (position == 0 || position == 1) {
                    mDataBinding.vTopBg.findViewById<View>(R.id.v_top_bg).visibility = View.VISIBLE
                } else {
                    mDataBinding.vTopBg.findViewById<View>(R.id.v_top_bg).visibility = View.GONE
                }
            }

            override fun onTabReselect(position: Int) {

            }
        })
        findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                findViewById<CommonTabLayout>(R.id.tab_layout).setCurrentTab(position)
                // Page 0 gets phb_top_bg1 and every other page gets phb_top_bg2; visibility
                // changes only on tab taps, not on swipes.
                findViewById<View>(R.id.v_top_bg).background =
                    resources.getDrawable(if (position == 0) R.mipmap.phb_top_bg1 else R.mipmap.phb_top_bg2)
            }


            override fun onPageScrollStateChanged(state: Int) {

            }


        })
        // Listeners come first so that a non-zero selectTab fires onPageSelected and syncs the tab
        // and background. ViewPager clamps an index past the last page, so selectTab 3 with a rid
        // lands on page 1. A value of 0 fires no callback because the pager is already on page 0.
        findViewById<ViewPager>(R.id.view_pager).setCurrentItem(selectTab)
    }

    //重写监听点击手机返回键
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the back key's down event is consumed, and only when a rid is present; other keys
        // and the case without a rid fall through to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (!TextUtils.isEmpty(intent.getStringExtra("rid"))) {
                backToRoom()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
            }
}
