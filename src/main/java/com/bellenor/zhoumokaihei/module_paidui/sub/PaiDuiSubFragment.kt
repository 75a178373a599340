/*
 * Shows a paged list of PlayListBean rows for the game id passed in the fragment arguments,
 * loading each page through PaiDuiSubViewModel. Pull-to-refresh sets page to 1 and load-more
 * increments it, and both then call loadData with the current page. The LiveData observer is the
 * only place dataList changes: it clears the list on page 1, appends each page, refreshes the
 * adapter and ends both loading indicators. Tapping a row opens the "/play2/detail" route with
 * that row's pid.
 */
package com.bellenor.zhoumokaihei.module_paidui.sub

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bellenor.lib_base.base.BaseViewModelFragment
import com.bellenor.module_play.model.PlayListBean
import com.bellenor.zhoumokaihei.R

class PaiDuiSubFragment : BaseViewModelFragment<PaiDuiSubViewModel>() {
    var gamePlayerListAdapter: GamePlayerListAdapter? = null

    private var page: Int = 1

    var dataList = arrayListOf<PlayListBean>()

    companion object {
        // Stores gid under the "gid" key, which loadData reads back on every request; an empty gid
        // makes loadData send nothing.
        fun getInstance(gid: String): PaiDuiSubFragment {
            val fragment = PaiDuiSubFragment()
            val bundle = Bundle()
            bundle.putString("gid", gid)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun startObserve() {
        // Each emission holds one page, so page 1 replaces the shown rows and any later page is
        // appended after them.
        viewModel.playListData.observe(this) {
            if (page == 1) {
                dataList.clear()
            }
            dataList.addAll(it)
            gamePlayerListAdapter?.notifyDataSetChanged()
            // Both indicators are finished whichever gesture started the load, and a failed view
            // lookup is only printed.
            try {
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_view).finishLoadMore()
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_view).finishRefresh()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun initData() {
        initRecyview()
    }

    override fun initEvent() {
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_view).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                loadData()
            }

            // Resetting to 1 before loading makes the next emission clear dataList rather than
            // append.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadData()
            }

        })

        loadData()
    }

    private fun initRecyview() {
        if (gamePlayerListAdapter == null) {
            gamePlayerListAdapter = GamePlayerListAdapter()
        }
        requireView().findViewById<RecyclerView>(R.id.listView).layoutManager = LinearLayoutManager(activity)
        // Hands dataList to the adapter once, and later pages reach the screen through
        // notifyDataSetChanged in the observer.
        gamePlayerListAdapter!!.setNewData(dataList)
        requireView().findViewById<RecyclerView>(R.id.listView).adapter = gamePlayerListAdapter
        gamePlayerListAdapter!!.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/play2/detail")
                .withString("pid", gamePlayerListAdapter!!.data.get(position).pid)
                .navigation()
        }
    }

    private fun loadData() {
        // Returns without a request when the "gid" argument is empty, so no page is loaded and the
        // indicators are not finished by this path.
        if (TextUtils.isEmpty(requireArguments().getString("gid").toString())) return
        val map: HashMap<String, String> = HashMap()
        map["gid"] = requireArguments().getString("gid").toString()
        // The page number goes out as text, so page 3 is sent as "3".
        map["page"] = "" + page
        viewModel.loadData(map)

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_paidui_sub
    }

    override fun initView() {
    }
}
