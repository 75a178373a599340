/*
 * Shows a banner carousel above a tab bar whose pages are one PaiDuiSubFragment per game category.
 * initData asks the view model for banners and games. The two observers registered in startObserve
 * build the pager and the banner when those results arrive. A banner tap routes by the item's type
 * to a web page, a room entry or a user homepage.
 */
package com.bellenor.zhoumokaihei.module_paidui

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.SlidingTabLayout
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import com.bellenor.lib_base.adapter.MyPagerAdapter
import com.bellenor.lib_base.base.BaseViewModelFragment
import com.bellenor.lib_base.ui.X5WebViewActivity
import com.bellenor.lib_base.view.GlideImageLoader
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.module_home.model.BannerBean
import com.bellenor.zhoumokaihei.module_paidui.sub.PaiDuiSubFragment

class PaiDuiFragment : BaseViewModelFragment<PaiDuiViewModel>() {

    private var mAdapter: MyPagerAdapter? = null

    private var titleList: ArrayList<String?> = ArrayList()

    private var mFragments: ArrayList<Fragment> = ArrayList<Fragment>()


    override fun startObserve() {

        // Each emission replaces the title and fragment lists and builds a new adapter. Titles and
        // fragments are added in the same loop pass, so index i of one always matches index i of
        // the other.
        getViewModel().gameCategoryListBean.observe(this, Observer {
            mFragments = ArrayList<Fragment>()
            titleList = ArrayList()
            for (item in it) {
                titleList.add(item.game_name)
                val paiDuiSubFragment =
                    PaiDuiSubFragment.getInstance(item.gid)
                mFragments.add(paiDuiSubFragment)
            }
            // The child fragment manager is used because the pages are nested inside this
            // fragment.
            mAdapter = MyPagerAdapter(getChildFragmentManager(), mFragments, titleList)

            requireView().findViewById<ViewPager>(R.id.view_pager).setAdapter(mAdapter)
            // The tab layout takes its tab titles from the pager's adapter, so it is bound only
            // after setAdapter.
            requireView().findViewById<SlidingTabLayout>(R.id.tab_layout).setViewPager(requireView().findViewById<ViewPager>(R.id.view_pager))
            requireView().findViewById<SlidingTabLayout>(R.id.tab_layout).setCurrentTab(0)
            requireView().findViewById<SlidingTabLayout>(R.id.tab_layout).setSnapOnTabClick(true)
            // The limit equals the page count, so every category page stays alive once it is
            // created. For example, with 5 categories the limit is 5, and no page is destroyed
            // when the user swipes between tabs.
            requireView().findViewById<ViewPager>(R.id.view_pager).setOffscreenPageLimit(mFragments.size)

        })

        getViewModel().bannerListBean.observe(this@PaiDuiFragment, Observer{
            // A null emission returns early and leaves the banner unconfigured.
            val data = it?: return@Observer
            initBanner(data)
        })


    }

    private fun initBanner(data: List<BannerBean>) {

        // The images are added in the same order as data, so the position passed to OnBannerClick
        // indexes straight back into data.
        val imageArray = ArrayList<Any?>()
        for (item in data){
            imageArray.add(item.image)
        }

        requireView().findViewById<Banner>(R.id.banner).setImageLoader(GlideImageLoader())
        requireView().findViewById<Banner>(R.id.banner).setImages(imageArray)
        requireView().findViewById<Banner>(R.id.banner).setBannerStyle(1)
        requireView().findViewById<Banner>(R.id.banner).setIndicatorGravity(6)
        requireView().findViewById<Banner>(R.id.banner).isAutoPlay(true)
        requireView().findViewById<Banner>(R.id.banner).start()
        requireView().findViewById<Banner>(R.id.banner)
            .setOnBannerListener(object : OnBannerListener {
                override fun OnBannerClick(position: Int) {
                    // Type "1" and any unknown type do nothing. "2" opens the item's url in the
                    // web view, "3" enters the room named by aid, and "4" opens the homepage route
                    // with aid passed as from_id.
                    when (data[position].type) {
                        "1" -> {

                        }
                        "2" -> {
                            // context is null once the fragment is detached, and then the tap is
                            // ignored.
                            context?.let {
                                X5WebViewActivity.forward(it, data[position].url, "")
                            }
                        }
                        "3" -> {
                            getViewModel().enterRoom(data[position].aid, "", activity as AppCompatActivity)

                        }
                        "4" -> {
                           ARouter.getInstance().build("/my/homepage")
                                .withString("from_id",  data[position].aid)
                                .navigation()
                        }
                        else -> {
                        }
                    }
                }
            })

        requireView().findViewById<Banner>(R.id.banner).setOnClickListener {
           // The whole-view click always acts on the first banner item; an empty list does
           // nothing here.
           when (data.getOrNull(0)?.type) {
                "1" -> {

                }
                "2" -> {
                    context?.let {
                        X5WebViewActivity.forward(it, data[0].url, "")
                    }
                }
                "3" -> {
                    getViewModel().enterRoom(data[0].aid, "", activity as AppCompatActivity)
                }
                "4" -> {
                    ARouter.getInstance().build("/my/homepage")
                        .withString("from_id", data[0].aid)
                        .navigation()
                }
                else -> {
                }
            }
        }
    }

    override fun initData() {
        // Both requests are only started here. Their results reach the screen through the
        // observers that startObserve registered.
        getViewModel().getBannerList()
        getViewModel().get_game_list()
    }

    override fun initView() {
    }

    override fun initEvent() {

        // The whole search row is the touch target, and it opens the search route.
        requireView().findViewById<LinearLayout>(R.id.search_ll).setOnClickListener {
            ARouter.getInstance().build("/home/search").navigation()
        }

    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_paidui2
    }


}
