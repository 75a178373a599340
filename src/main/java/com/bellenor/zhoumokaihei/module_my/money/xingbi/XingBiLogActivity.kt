/*
 * Shows a paged list of records from XingBiLogViewModel in a RecyclerView inside a
 * SmartRefreshLayout. initData sets up the adapter, requests page 1 and installs the refresh and
 * load-more listeners, which set page before each load. Each tiXianData emission is read against
 * the current page: page 1 replaces the adapter's data and ends the refresh, and later pages
 * append and end the load-more. The finally observer stops both indicators, so they also stop when
 * no data arrives.
 */
package com.bellenor.zhoumokaihei.module_my.money.xingbi

import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.module_my.adapter.MoneyLogAdapter

@Route(path = "/my/xingbi_log")
class XingBiLogActivity : BaseActivity<XingBiLogViewModel>() {
    private var id_2 = 0
    private var cashHisAdapter: MoneyLogAdapter? = null
    var page = 1
    /**
     * The last page whose data reached the observer; onLoadMore counts from this, not from page.
     */
    private var loadedPage = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_log_tixian
    }


    override fun initView() {

    }

    override fun initEvent() {


    }

    override fun startObserve() {

        //记录列表
        getViewModel().tiXianData.observe(this, Observer {
            // For example, when page 3 arrives loadedPage becomes 3, so the next load-more asks
            // for page 4.
            loadedPage = page

            // Only an empty first page shows the no-data view; an empty later page just appends
            // nothing.
            if (page == 1 && it.isEmpty()) {
                findViewById<LinearLayout>(R.id.ll_nodata).visibility = View.VISIBLE
            }

            if (page == 1) {
                cashHisAdapter?.setNewData(it)
                findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
            } else {
                cashHisAdapter?.addData(it)
                findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()
            }
        })


        // Ends both the refresh and the load-more, because it doesn't know which one is running.
        getViewModel().finally.observe(this, Observer {
            findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()
        })


    }

    override fun initData() {
        // Created before the first load, so the observer's ?. calls find an adapter and don't skip
        // the data.
        cashHisAdapter = MoneyLogAdapter()
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = cashHisAdapter
        getViewModel().loadData(page.toString())


        findViewById<SmartRefreshLayout>(R.id.smart)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Setting page back to 1 makes the next emission replace the list instead of
                    // appending to it.
                    page = 1
                    getViewModel().loadData(page.toString())
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // One past the last page that arrived, so a failed load-more asks for that page
                    // again on the next attempt.
                    page = loadedPage + 1
                    getViewModel().loadData(page.toString())
                }
            })
    }
}
