/*
 * Shows a paged rank list in a RecyclerView inside a SmartRefreshLayout, fed by Rank4ViewModel.
 * initData sets up the list and asks for page 1. Pull-to-refresh resets to page 1, and load-more
 * asks for the page after the last one that arrived. startObserve takes each posted list and
 * replaces the rows when page is 1 or appends them otherwise, then stops the matching indicator.
 */
package com.bellenor.module_live.ui.rank.rank4

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bellenor.lib_base.base.BaseDataBindingFragment
import com.bellenor.module_live.R
import com.bellenor.module_live.adapter.Rank4Adapter
import com.bellenor.module_live.databinding.FragmentRank4Binding

class Rank4Fragment : BaseDataBindingFragment<Rank4ViewModel, FragmentRank4Binding>() {

    private var rank4Adapter: Rank4Adapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_rank4
    }

    override fun initView() {

    }

    override fun initData() {
        rank4Adapter = Rank4Adapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter = rank4Adapter
        viewModel?.loadRankData(page.toString(),"4")
        requireView().findViewById<SmartRefreshLayout>(R.id.smart).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel?.loadRankData(page.toString(),"4")
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter moves one past the last page that arrived before the request, so the
                // next load-more asks again for a page that failed.
                page = loadedPage + 1
                viewModel?.loadRankData(page.toString(),"4")
            }

        })
    }
    /**
     * Number of the request most recently sent. The observer reads it to choose between replacing
     * and appending, so it must be set before each loadRankData call.
     */
    var page = 1
    /**
     * Copied from page when a list arrives. For example, after page 3 arrives it is 3, so
     * load-more asks for 4 even if an earlier request for 4 posted nothing.
     */
    private var loadedPage = 1
    override fun startObserve() {
        viewModel?.rankDataList?.observe(this, Observer {
            loadedPage = page
            if (page == 1) {
                rank4Adapter?.setNewData(it)
                requireView().findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
            }else{
                rank4Adapter?.addData(it)
                requireView().findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()

            }
        })
        // Stops both indicators whatever value arrives, so a request that posts no list still ends
        // the spinner.
        viewModel?.finally?.observe(this, Observer {
            requireView().findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()
        })
    }

    override fun initEvent() {

    }
}
