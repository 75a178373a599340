/*
 * Shows a paged list of collected rooms and lets the user enter one by tapping an item. Each
 * roomData result replaces the list when page is 1 and is appended otherwise. Both refresh-layout
 * spinners are stopped by the view model's finally signal. initEvent reads cashHisAdapter, which
 * is only assigned in initData.
 */
package com.bellenor.zhoumokaihei.module_my.shoucang

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.module_my.adapter.ShouCangRoomAdapter
import com.bellenor.zhoumokaihei.module_my.model.CollectRoomListBean
import kotlinx.android.synthetic.main.activity_shoucang_room.*

/**
 * Description : 喜欢的房间
 */
@Route(path = "/my/shoucang")
class ShouCangRoomActivity : BaseActivity<ShouCangViewModel>() {
    // Page number sent to loadData as a string; 1 means a fresh load that replaces the list, and
    // anything higher appends.
    var page: Int = 1
    private lateinit var cashHisAdapter: ShouCangRoomAdapter
    override fun initView() {

    }

    override fun startObserve() {
      viewModel.roomData.observe(this,Observer{
          if (page == 1){
              // The empty-state view is only updated on the first page, so an empty later page
              // leaves it unchanged.
              ll_nodata.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
              cashHisAdapter.setNewData(it)
              smart.finishRefresh()
          }else{
              cashHisAdapter.addData(it)
              smart.finishLoadMore()
          }
      })
        // Ends both spinners on every emission of finally, whether or not roomData emitted for
        // that load.
        viewModel.finally.observe(this,Observer{
            smart.finishRefresh()
            smart.finishLoadMore()
        })
    }

    override fun initData() {
        cashHisAdapter = ShouCangRoomAdapter()
        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = cashHisAdapter
        viewModel.loadData(page.toString())
        smart.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page =1
                viewModel.loadData(page.toString())
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: after the first load page is 1, so a load-more requests "2" and
                // appends; a pull-to-refresh resets it to "1" and replaces the list.
                page ++
                viewModel.loadData(page.toString())
            }
        })
    }

    override fun initEvent() {
         // The click position indexes the adapter's current data, and that item's rid is passed to
         // enterRoom as a string.
         cashHisAdapter.setOnItemChildClickListener{adapter, view, i ->
            viewModel.enterRoom((cashHisAdapter.data[i] as CollectRoomListBean).rid.toString(),"",this)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_shoucang_room
    }
}
