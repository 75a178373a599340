/*
 * Shows the pages returned by TiXianLogViewModel in a RecyclerView inside the smart refresh
 * layout. initData builds the adapter, asks for page 1 and ties refresh and load-more to further
 * loadData calls. startObserve gets each page from tiXianData and either replaces or appends the
 * adapter data. The listener sets page before each request, and the observer reads page to choose
 * how to show the result, then copies it into loadedPage.
 */
package com.bellenor.zhoumokaihei.module_my.log.tixian

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.module_my.log.adapter.TiXianLogAdapter
import kotlinx.android.synthetic.main.activity_log_tixian.*

@Route(path = "/my/tixian_log")
class TiXianLogActivity:BaseActivity<TiXianLogViewModel>(){

    private var cashHisAdapter: TiXianLogAdapter? = null
    private var id_2 = 0
    var page = 1
    private var loadedPage = 1


    override fun initView() {
    }

    override fun initEvent() {
    }

    override fun startObserve() {
        //提现记录列表
        viewModel.tiXianData.observe(this, Observer {
            // Records the page that has just arrived. For example, once page 3 arrives, loadedPage
            // is 3 and the next load-more asks for page 4.
            loadedPage = page

            if (page == 1&&it.isEmpty()) {
                ll_nodata.visibility = View.VISIBLE
            }

            // Page 1 replaces every row, so a refresh drops the old list. Any later page is
            // appended to the end.
            if (page == 1) {
                cashHisAdapter?.setNewData(it)
                smart.finishRefresh()
            } else {
                cashHisAdapter?.addData(it)
                smart.finishLoadMore()
            }
        })

        // Ends both indicators whenever finally emits, separately from the tiXianData observer
        // above.
        viewModel.finally.observe(this, Observer {
            smart.finishRefresh()
            smart.finishLoadMore()
        })

    }

    override fun initData() {
        cashHisAdapter = TiXianLogAdapter()
        recyclerview.apply {
            layoutManager = LinearLayoutManager(this@TiXianLogActivity)
            adapter = cashHisAdapter
        }
        viewModel.loadData(page.toString())//提现记录列表
        smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.loadData(page.toString())
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is set one past the last page that arrived before the request, so the
                // next pull asks again for a page whose load-more failed.
                page = loadedPage + 1
                viewModel.loadData(page.toString())
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_log_tixian
    }

}
