/*
 * Shows one paged list of follow or fan records, picked by the "type" argument. It supports pull
 * to refresh, load more, follow and unfollow buttons, and tapping a row to open that user's home
 * page. initData reads the type, attaches the adapter and requests page 1. The view model's
 * LiveData sends results back to the observers in startObserve. The finally observer stops both
 * spinners, listData fills the list, and any follow or unfollow result reloads from page 1. page
 * holds the page last requested, while loadedPage holds the last page whose results arrived.
 */
package com.bellenor.lib_base.ui.followfans

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bellenor.lib_base.R
import com.bellenor.lib_base.base.BaseViewModelFragment
import com.bellenor.lib_base.model.FollowFansBean
import com.bellenor.lib_base.ui.followfans.adapter.FollowFansAdapter

class FollowFansFragment : BaseViewModelFragment<FollowFansViewModel>() {
    private val mDataList: MutableList<FollowFansBean> = ArrayList()
    private var friendAdapter: FollowFansAdapter? = null
    private var type = "1"
    private var page = 1
    /**
     * Changes only when listData delivers a result, so two load-more swipes before a reply both
     * ask for the same next page; for example, with loadedPage 2 both requests ask for page 3.
     */
    private var loadedPage = 1

    companion object {
        /**
         * The type goes into the arguments bundle so initData can read it back; if it is missing,
         * initData falls back to "1".
         */
        fun getInstance(type: String): FollowFansFragment {
            val fragment = FollowFansFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun startObserve() {
        getViewModel().finally.observe(viewLifecycleOwner, {
            if (requireView().findViewById<SmartRefreshLayout>(R.id.smart) != null) {
                requireView().findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()
                requireView().findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
            }
        })
        // The observer reads the current page, not the page the reply was for. So if page is 1
        // when the reply arrives, the list is replaced; otherwise it is appended. Only an empty
        // page 1 shows the no-data view; an empty later page just adds nothing.
        getViewModel().listData.observe(viewLifecycleOwner, { list ->
            loadedPage = page
            if (page == 1 && list.isEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.ll_nodata).visibility = View.VISIBLE
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_nodata).visibility = View.GONE
            }

            friendAdapter?.apply {
                if (page == 1) {
                    data.clear()
                }
                data.addAll(list)
                notifyDataSetChanged()
            }
        })
        //删除关注
        getViewModel().cancelFollowData.observe(viewLifecycleOwner, {
            // After an unfollow, the whole list is reloaded from page 1, which drops any later
            // pages already loaded; the same holds after a follow.
            page = 1
            getViewModel().loadData(type, page)
        })
        //添加关注
        getViewModel().followData.observe(viewLifecycleOwner, {
            page = 1
            getViewModel().loadData(type, page)
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_follow_fans
    }

    override fun initData() {
        type = requireArguments().getString("type", "1")


        friendAdapter = FollowFansAdapter(mDataList)
        // requireView throws when the fragment has no view yet, so initData must run after the
        // view is created.
        requireView().findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter = friendAdapter
        getViewModel().loadData(type, page)
    }

    override fun initEvent() {
        requireView().findViewById<SmartRefreshLayout>(R.id.smart).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getViewModel().loadData(type, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Builds on the last page that arrived, not on page, so a refresh that is still
                // pending does not skip a page.
                page = loadedPage + 1
                getViewModel().loadData(type, page)
            }

        })

        // The listeners attach only if initData has already created friendAdapter; otherwise the
        // safe call skips them and the buttons do nothing.
        friendAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btn_no_ok -> { //删除关注
                    if (null != friendAdapter) {
                        // position indexes the adapter's current data, so the click acts on
                        // whichever record is in that row at the time of the tap.
                        getViewModel().cancelFollowData(friendAdapter!!.data[position].otherUid)
                    }
                }
                R.id.btn_ok -> {//关注
                    if (null != friendAdapter) {
                        getViewModel().followData(friendAdapter!!.data[position].otherUid)
                    }
                }
            }
        }

        friendAdapter?.setOnItemClickListener { adapter, view, position ->
            if (null != friendAdapter) {
                // Opens the tapped user's home page, by the same user as the buttons.
                ARouter.getInstance().build("/my/homepage")
                    .withString("from_id", friendAdapter!!.data[position].otherUid)
                    .navigation()
            }

        }

    }

    override fun initView() {
    }
}
