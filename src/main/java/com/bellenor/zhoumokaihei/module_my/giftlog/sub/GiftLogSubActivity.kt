/*
 * Shows a paged list of gift-log records with pull-to-refresh and load-more. The swipe listener
 * sets page and calls initData, which reads s_type, type and uid from the intent and asks
 * GiftLogSubViewModel for that page. startObserve replaces the list when page is 1, appends
 * otherwise, and closes the matching indicator.
 */
package com.bellenor.zhoumokaihei.module_my.giftlog.sub

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.module_my.adapter.GiftLogSubAdapter
import kotlinx.android.synthetic.main.activity_log_gift_sub.*

@Route(path = "/my/gift_log_sub")
class GiftLogSubActivity : BaseActivity<GiftLogSubViewModel>() {

    var page = 1
    // Page number of the last result delivered. It changes only in the observer, so it trails page
    // while a request is pending.
    private var loadedPage = 1

    private var cashHisAdapter: GiftLogSubAdapter?=null
    override fun getLayoutId(): Int {
        return R.layout.activity_log_gift_sub
    }

    override fun initView() {
        cashHisAdapter = GiftLogSubAdapter()
        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = cashHisAdapter
        smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                initData()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is set one past the last page that arrived before the request, so a
                // failed load is asked for again.
                page = loadedPage + 1
                initData()
            }

        })
    }

    override fun initData() {
        // The !! calls throw if the launching intent lacks any of the three extras; s_type is
        // passed as gift_from_type.
        viewModel.loadData(page.toString(),intent.getStringExtra("s_type")!!,intent.getStringExtra("type")!!,intent.getStringExtra("uid")!!)
    }

    override fun initEvent() {

    }

    override fun startObserve() {
        viewModel.giftLogSubData.observe(this, Observer {
            // Records the page this result belongs to, so after page 3 arrives the next load-more
            // asks for page 4.
            loadedPage = page
            if (page == 1) {
                cashHisAdapter?.setNewData(it)
                smart.finishRefresh()
            } else {
                cashHisAdapter?.addData(it)
                smart.finishLoadMore()
            }
        })
        // Stops both indicators whenever finally emits, whichever load was running.
        viewModel.finally.observe(this, Observer {
            smart.finishRefresh()
            smart.finishLoadMore()
        })

    }
}
