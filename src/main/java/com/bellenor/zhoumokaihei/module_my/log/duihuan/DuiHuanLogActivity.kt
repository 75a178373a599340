/*
 * Shows the paged balance-exchange history in a RecyclerView with pull-to-refresh and load-more.
 * initData sets up the adapter, requests page 1 and registers the refresh listener. Every request
 * goes through the view model. The observers in startObserve replace or append the list that
 * arrives and stop the matching indicator. page holds the page last requested, and loadedPage
 * holds the page whose data last arrived.
 */
package com.bellenor.zhoumokaihei.module_my.log.duihuan

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.module_my.log.adapter.DuiHuanLogAdapter
import kotlinx.android.synthetic.main.activity_log_duihuan.*

@Route(path = "/my/duihuan_log")
class DuiHuanLogActivity : BaseActivity<DuiHuanLogViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_log_duihuan
    }

    // Built in initData, so it stays null until then, and the observers reach it through safe
    // calls.
    private var cashHisAdapter: DuiHuanLogAdapter?=null
    override fun initData() {
        cashHisAdapter = DuiHuanLogAdapter()
        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = cashHisAdapter
        viewModel.loadData(page.toString())
        smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.loadData(page.toString())
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is one past the last page that arrived, so a failed request is
                // asked for again.
                page = loadedPage + 1
                viewModel.loadData(page.toString())
            }
        })
    }
    var page=1
    private var loadedPage = 1
    override fun initView() {

    }

    override fun initEvent() {

    }

    override fun startObserve() {
        viewModel.duiHuanData.observe(this,androidx.lifecycle.Observer {
            // loadedPage changes only here, when data arrives. If page 3 arrived and the request
            // for page 4 fails, loadedPage stays 3, so the next load-more asks for page 4 again.
            loadedPage = page
            // The empty view is shown only when the first page comes back empty. An empty later
            // page just appends nothing.
            if (page == 1&&it.isEmpty()){
                ll_nodata.visibility=View.VISIBLE
            }
            // Page 1 replaces the whole list and ends the refresh. Any later page is appended and
            // ends the load-more.
            if (page==1) {
                cashHisAdapter?.setNewData(it)
                smart.finishRefresh()
            }else{
                cashHisAdapter?.addData(it)
                smart.finishLoadMore()
            }
        })
        // Both indicators are stopped whenever finally emits, so a request that never posts data
        // does not leave a spinner running.
        viewModel.finally.observe(this,androidx.lifecycle.Observer {
            smart.finishRefresh()
            smart.finishLoadMore()
        })
    }

}
