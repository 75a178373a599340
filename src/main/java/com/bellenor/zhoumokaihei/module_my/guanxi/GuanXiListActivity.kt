/*
 * Shows a paged relation list for the type and uid extras the screen was opened with, drawn by
 * BuyGuanXiAdapter from GuanXiListViewModel results. Refresh and load-more both call
 * get_user_relation_list. The list observer then uses page to choose between replacing and
 * appending, and stops the matching indicator. page holds the page last requested, and loadedPage
 * holds the last one delivered.
 */
package com.bellenor.zhoumokaihei.module_my.guanxi

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.databinding.ActivityBuyGuanxiList2Binding
import com.bellenor.zhoumokaihei.module_my.guanxi.edit.BuyGuanXiAdapter

@Route(path = "/my/guanxi_list")
class GuanXiListActivity : BaseDataBindingActivity<GuanXiListViewModel, ActivityBuyGuanxiList2Binding>() {
    override fun getLayoutId() = R.layout.activity_buy_guanxi_list2

    override fun initView() {
    }

    override fun initData() {
        guanXiAdapter = BuyGuanXiAdapter()
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = guanXiAdapter
        // A missing type extra falls back to "0", and the page argument is left at its default of
        // 1.
        viewModel.get_user_relation_list(intent.getStringExtra("type") ?: "0", intent.getStringExtra("uid"))
        findViewById<SmartRefreshLayout>(R.id.smart).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.get_user_relation_list(intent.getStringExtra("type") ?: "0", intent.getStringExtra("uid"))
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Counting from loadedPage instead of page means a load that produced no list data
                // is retried. For example, after page 2 arrives loadedPage is 2, so this asks for
                // 3; if that request delivers nothing, the next load-more asks for 3 again.
                page = loadedPage + 1
                viewModel.get_user_relation_list(intent.getStringExtra("type") ?: "0", intent.getStringExtra("uid"), page)
            }
        })
    }

    private lateinit var guanXiAdapter: BuyGuanXiAdapter
    var page = 1
    private var loadedPage = 1
    override fun startObserve() {
        viewModel.userRelationListBeans.observe(this, {
            loadedPage = page
            // first page replaces the list, later pages are appended
            if (page == 1) {
                guanXiAdapter.setNewData(it)
                findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
            } else {
                guanXiAdapter.addData(it)
                findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()
            }
        })
        viewModel.finally.observe(this, {
            findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()
        })
        // After a deletion is signalled, the list is requested again without a page argument,
        // which means page 1.
        viewModel.delData.observe(this, {
            viewModel.get_user_relation_list(intent.getStringExtra("type") ?: "0", intent.getStringExtra("uid"))
        })
    }

    override fun initEvent() {
    }


}
