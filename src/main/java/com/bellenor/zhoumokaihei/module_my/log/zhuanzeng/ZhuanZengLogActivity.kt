/*
 * Lists the ZengSongBean pages from ZhuanZengLogViewModel in a RecyclerView inside the smart
 * refresh layout. initData creates the adapter, asks for page 1 and registers refresh and
 * load-more handlers that call loadData again. The zengSongData observer uses the current page to
 * decide between replacing and appending rows. The observer then stores that page in loadedPage,
 * and onLoadMore counts on from loadedPage.
 */
package com.bellenor.zhoumokaihei.module_my.log.zhuanzeng

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.module_my.log.adapter.ZhuanZengLogAdapter
import kotlinx.android.synthetic.main.activity_log_zhuanzeng.*

@Route(path = "/my/zhuanzeng_log")
class ZhuanZengLogActivity:BaseActivity<ZhuanZengLogViewModel>(){

    private var cashHisAdapter: ZhuanZengLogAdapter? = null
    private var id_2 = 0
    var page = 1
    private var loadedPage = 1

    override fun initView() {
    }

    override fun initEvent() {
    }

    override fun startObserve() {
        //赠送记录列表
        viewModel.zengSongData.observe(this, Observer {
            // Remembers the page whose list just arrived. For example, after page 2 arrives,
            // loadedPage is 2 and a pull-up requests page 3.
            loadedPage = page
            // The empty view is shown only when the first page comes back with no entries. An
            // empty later page shows nothing extra.
            if (page == 1&&it.isEmpty()) {
                ll_nodata.visibility = View.VISIBLE
            }

            // A first page means a fresh list, so the adapter data is replaced and the refresh
            // indicator ends. Other pages are added after the existing rows and end load-more.
            if (page == 1) {
                cashHisAdapter?.setNewData(it)
                smart.finishRefresh()
            } else {
                cashHisAdapter?.addData(it)
                smart.finishLoadMore()
            }
        })

        // Stops both the refresh and load-more indicators each time the view model's finally value
        // emits.
        viewModel.finally.observe(this, Observer {
            smart.finishRefresh()
            smart.finishLoadMore()
        })

    }

    override fun initData() {
        cashHisAdapter = ZhuanZengLogAdapter()
        recyclerview.apply {
            layoutManager = LinearLayoutManager(this@ZhuanZengLogActivity)
            adapter = cashHisAdapter
        }
        viewModel.loadData(page.toString())//赠送记录列表
        smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.loadData(page.toString())
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Set one past the last page that arrived before the request, so a failed load-more
                // is retried for that same page.
                page = loadedPage + 1
                viewModel.loadData(page.toString())
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_log_zhuanzeng
    }

}
