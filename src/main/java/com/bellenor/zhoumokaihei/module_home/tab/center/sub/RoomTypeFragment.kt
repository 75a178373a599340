/*
 * Builds the room hall: a tab strip whose pages are RoomListFragment instances, one per room
 * category, plus shortcut buttons for ranking, search and the user's own room. Categories are
 * fetched once in initData, and their observer creates the pages. User info is fetched again on
 * every resume and cached in mUserBean for the own-room button.
 */
package com.bellenor.zhoumokaihei.module_home.tab.center.sub

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.SlidingTabLayout
import com.bellenor.lib_base.adapter.MyPagerAdapter
import com.bellenor.lib_base.base.BaseViewModelFragment
import com.bellenor.lib_base.model.UserBean
import com.bellenor.lib_base.util.showToast
import com.bellenor.zhoumokaihei.R
import androidx.viewpager.widget.ViewPager

class RoomTypeFragment: BaseViewModelFragment<RoomListViewModel>() {
    private lateinit var mAdapter: MyPagerAdapter
    private var mUserBean: UserBean? = null

    private val fsRes = ArrayList<Fragment>()
    private val titleRes = ArrayList<String>()


    override fun getLayoutId() = R.layout.fragment_room_type

    override fun initView() {

    }
    override fun initData() {
        viewModel.loadRoomCategories()
    }

    override fun onResume() {
        super.onResume()
        // Fetching again on each resume lets the own-room button see a changed verification state
        // or room id.
        viewModel.loadUserInfo()
    }

    override fun initEvent() {
        requireView().findViewById<FrameLayout>(R.id.meili).setOnClickListener {
            ARouter.getInstance().build("/live/Rank")
                .withInt("selectTab", 1)
                .navigation()
        }
        requireView().findViewById<FrameLayout>(R.id.gongxioan).setOnClickListener {
            ARouter.getInstance().build("/live/Rank")
                .withInt("selectTab", 0)
                .navigation()
        }
        requireView().findViewById<ImageView>(R.id.iv_rank).setOnClickListener {
            ARouter.getInstance().build("/home/search").navigation()
        }
        requireView().findViewById<ImageView>(R.id.iv_fangjian).setOnClickListener {
            // Until userInfoData has delivered a user, the tap is ignored.
            if (mUserBean == null) {
                return@setOnClickListener
            }
            // is_real "1" enters the user's own room unless rid is "0", and "2" opens the
            // real-name page. "3" shows a pending-review toast, while "0" or any other value does
            // nothing.
            when(mUserBean!!.is_real){
                "0"-> { }
                "1"-> {
                    if (mUserBean!!.rid == "0") {
                        showToast("房间信息读取失败...")
                        return@setOnClickListener
                    }
                    viewModel.enterRoom(mUserBean!!.rid, "", activity as AppCompatActivity)
                }
                "2"-> {
                    ARouter.getInstance().build("/play/real_name").navigation()
                }
                "3"-> {
                    showToast("实名认证审核中...")
                }
            }
        }
    }

    override fun startObserve() {
        viewModel.roomCategories.observe(this) {
            // Example: categories with cate_id "3" and "5" give three pages: 推荐 as (-1, -1), then
            // (1, 3) and (1, 5). A cate_id that is not an integer makes toInt throw.
            titleRes.add("推荐")
            fsRes.add(RoomListFragment.getInstance(-1, -1))
            for (i in 0 until it.size) {
                titleRes.add(it[i].category_name)
                fsRes.add(RoomListFragment.getInstance(1, it[i].cate_id.toInt()))
            }

            mAdapter = MyPagerAdapter(childFragmentManager, fsRes, titleRes)
            requireView().findViewById<ViewPager>(R.id.view_pager).adapter = mAdapter
            requireView().findViewById<SlidingTabLayout>(R.id.tabLayout).setViewPager(requireView().findViewById(R.id.view_pager))
            requireView().findViewById<SlidingTabLayout>(R.id.tabLayout).setSnapOnTabClick(true)
            // All pages are kept alive, so swiping away from a tab and back does not tear down and
            // reload its RoomListFragment.
            requireView().findViewById<ViewPager>(R.id.view_pager).offscreenPageLimit = fsRes.size
        }

        viewModel.userInfoData.observe(this) {
            mUserBean = it
        }
    }
}
