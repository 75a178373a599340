/*
 * Runs the home centre tab, which has a two-page pager ("热门" with RoomTypeFragment and "推荐" with
 * RoomListFragment), an image banner, and buttons for the user's own room, search and ranking.
 * Data comes from MainCenterViewModel: the banner list builds the banner when it arrives, and user
 * info is reloaded on each resume and cached for the room button. The tab strip and the pager
 * follow each other's selection through two listeners. initView fills fsRes and titleRes in the
 * same order, so index 1 is the RoomListFragment that resubData forwards to.
 */
package com.bellenor.zhoumokaihei.module_home.tab.center

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.OnTabSelectListener
import com.bellenor.lib_base.base.BaseDataBindingFragment
import com.bellenor.lib_base.model.UserBean
import com.bellenor.lib_base.ui.X5WebViewActivity
import com.bellenor.lib_base.util.showToast
import com.bellenor.lib_base.view.GlideImageLoader
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.databinding.FragmentCenterBinding
import com.bellenor.zhoumokaihei.module_home.model.BannerBean
import com.bellenor.zhoumokaihei.module_home.tab.center.sub.RoomListFragment
import com.bellenor.zhoumokaihei.module_home.tab.center.sub.RoomTypeFragment

class CenterFragment : BaseDataBindingFragment<MainCenterViewModel, FragmentCenterBinding>() {

    /**
     * Page fragments, indexed in step with titleRes. Only initView adds to it, and the pager
     * adapter reads it directly once set.
     */
    private val fsRes = ArrayList<Fragment>()
    private val titleRes = ArrayList<String>()

    /**
     * Latest user info from the view model. It stays null until the first result arrives, and
     * while null the room button does nothing.
     */
    private var mUserBean: UserBean? = null

    override fun startObserve() {
        viewModel.userInfoData.observe(this) {
            mUserBean = it
        }
        // A null list is skipped, so the banner keeps whatever it showed before.
        viewModel.bannerListBean.observe(this) {
            initBanner(it ?: return@observe)
        }
    }

    override fun initView() {
        titleRes.add("热门")
        titleRes.add("推荐")

        fsRes.add(RoomTypeFragment())
        fsRes.add(RoomListFragment.getInstance(-1, -1))

        mDataBinding.tab.setTabData(titleRes.toTypedArray())
        mDataBinding.viewpager.adapter = MyPagerAdapter(childFragmentManager, fsRes)
    }

    /**
     * Forwards a category id to the second page. initView must have run first, or fsRes[1] throws
     * IndexOutOfBoundsException.
     */
    fun resubData(cate_id: String) {
        val frg = fsRes[1] as RoomListFragment
        frg.resubData(cate_id)
    }

    override fun initData() {
        viewModel.getBannerList()
    }

    /**
     * Reloads user info on every resume, so mUserBean is refreshed whenever the fragment comes
     * back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadUserInfo()
    }

    override fun initEvent() {
        mDataBinding.ivRoom.setOnClickListener {
            // Branches on is_real. "1" enters the user's own room unless rid is "0", "2" opens the
            // real-name page, and "3" shows the review-pending toast. Any other value falls
            // through and does nothing.
            when {
                mUserBean == null -> return@setOnClickListener
                mUserBean!!.is_real == "1" -> {
                    if (mUserBean!!.rid == "0") showToast("房间信息读取失败...")
                    else viewModel.enterRoom(mUserBean!!.rid, "", activity as AppCompatActivity)
                }
                mUserBean!!.is_real == "2" -> {
                    //去实名
                    ARouter.getInstance().build("/play/real_name").navigation()
                }
                mUserBean!!.is_real == "3" -> {
                    //等待实名审核
                    showToast("实名认证审核中...")
                }
            }
        }

        mDataBinding.tab.setOnTabSelectListener(object : OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                mDataBinding.viewpager.currentItem = position
                // Page 0 gets the home_tab_top1 background and every other page gets
                // home_tab_top2.
                mDataBinding.tabBg.setBackgroundResource(if (position == 0) R.mipmap.home_tab_top1 else R.mipmap.home_tab_top2)
            }

            override fun onTabReselect(position: Int) {

            }
        })
        mDataBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Mirrors swipes back onto the tab strip, while onTabSelect mirrors taps onto the
            // pager, so both stay on the same index.
            override fun onPageSelected(position: Int) {
                mDataBinding.tab.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        mDataBinding.ivSearch.setOnClickListener { ARouter.getInstance().build("/home/search").navigation() }
        mDataBinding.ivRank.setOnClickListener { ARouter.getInstance().build("/live/Rank").withInt("selectTab", 0).navigation() }
    }

    /**
     * Image urls are added in list order, so a banner page index maps straight back to data at the
     * same index.
     */
    private fun initBanner(data: List<BannerBean>) {

        val urls = arrayListOf<String>()

        data.forEach {
            urls.add(it.image)
        }
        mDataBinding.banner.setImageLoader(GlideImageLoader())
        mDataBinding.banner.setImages(urls)
        mDataBinding.banner.setBannerStyle(1)
        mDataBinding.banner.setIndicatorGravity(6)
        mDataBinding.banner.isAutoPlay(true)
        mDataBinding.banner.start()

        // it is the clicked page index. Type "2" opens the url in the web view only while a
        // context exists, "3" enters room aid, "4" opens the profile of aid, and "1" or any other
        // type does nothing.
        mDataBinding.banner.setOnBannerListener {
            when (data[it].type) {
                // 1 图片
                "1" -> {
                }
                //  2 网页
                "2" -> {
                    context?.let { it1 -> X5WebViewActivity.forward(it1, data[it].url, "") }
                }
                //  3 房间
                "3" -> {
                    // The cast requires the host to be an AppCompatActivity and throws if the
                    // fragment is detached or hosted elsewhere.
                    viewModel.enterRoom(data[it].aid, "", activity as AppCompatActivity)
                }
                //  4 个人
                "4" -> {
                    ARouter.getInstance().build("/my/homepage")
                        .withString("from_id", data[it].aid)
                        .navigation()
                }
            }
        }

        mDataBinding.banner.setOnClickListener {
            // Always reads data[0]; a click on an empty banner list is ignored here.
            if (data.isEmpty()) return@setOnClickListener
            when (data[0].type) {
                //  1 图片
                "1" -> {
                }
                //  2 网页
                "2" -> {
                    context?.let { it1 -> X5WebViewActivity.forward(it1, data[0].url, "") }
                }
                //  3 房间
                "3" -> {
                    viewModel.enterRoom(data[0].aid, "", activity as AppCompatActivity)
                }
                //  4 个人
                "4" -> {
                    ARouter.getInstance().build("/my/homepage")
                        .withString("from_id", data[0].aid)
                        .navigation()
                }

            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_center

    /**
     * Adapter over the caller's list, with no copy. FragmentPagerAdapter keeps created pages in
     * fm, so getItem is called only for a page whose fragment is not already there.
     */
    class MyPagerAdapter(fm: FragmentManager, private val fs: ArrayList<Fragment>) : FragmentPagerAdapter(fm){
        override fun getCount() = fs.size

        override fun getItem(position: Int) = fs[position]
    }

}
