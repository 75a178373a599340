/*
 * Shows one paged, pull-to-refresh list of orders for the status passed to getInstance. Every
 * request is built by getMap, which pairs that status with the current page, and startObserve
 * merges the ViewModel's list result into the adapter. A refresh restarts at page 1 and replaces
 * the list, while a load-more asks for the page after the last one that returned data and appends
 * it. The ViewModel's finally signal stops whichever spinner is running.
 */
package com.bellenor.module_play.order_list.xia.sub

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bellenor.lib_base.base.BaseDataBindingFragment
import com.bellenor.module_play.R
import com.bellenor.module_play.adapter.XiaOrderListAdapter
import com.bellenor.module_play.databinding.FragmentOrderListSubBinding
import com.bellenor.module_play.order_detail.OrderDetailActivity

class OrderXiaSubFragment : BaseDataBindingFragment<OrderXiaSubViewModel, FragmentOrderListSubBinding>() {
    private lateinit var xiaOrderListAdapter: XiaOrderListAdapter
    private var page = 1;
    /**
     * Advances only when a list result arrives. For example, after pages 1 and 2 load it is 2, so
     * load-more requests 3, and if no result comes for 3 the next load-more asks for 3 again.
     */
    private var loadedPage = 1;
    companion object {
        fun getInstance(status: String): OrderXiaSubFragment {
            val sf = OrderXiaSubFragment()
            val bundle = Bundle()
            bundle.putString("status", status)
            sf.arguments = bundle
            return sf
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_list_sub
    }

    override fun initView() {
        mDataBinding.srlView.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.get_user_order(getMap())
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page = loadedPage + 1
                viewModel.get_user_order(getMap())
            }
        })

    }

    private fun getMap(): MutableMap<String, String> {
        val map: MutableMap<String, String> = HashMap()
        // Uses "0" when the bundle lacks the key, and requireArguments throws if the fragment has
        // no arguments at all, which getInstance always supplies.
        var status = requireArguments().getString("status", "0")
        map["status"] = status
        map["page"] = page.toString()
        return map
    }

    override fun initEvent() {

    }

    override fun initData() {
        xiaOrderListAdapter = XiaOrderListAdapter()
        mDataBinding.listView.layoutManager = LinearLayoutManager(context)
        // Gives the adapter an empty list first, so the observer can clear and append to data in
        // place.
        xiaOrderListAdapter.setNewData(ArrayList())
        mDataBinding.listView.adapter = xiaOrderListAdapter

        xiaOrderListAdapter.setOnItemClickListener { adapter, view, i ->
            val intent = Intent(context, OrderDetailActivity::class.java)
            intent.putExtra("oid", "" + xiaOrderListAdapter.data[i].oid.toString())
            intent.putExtra("type", "wanjia")
            startActivity(intent)
        }
        viewModel.get_user_order(getMap())
    }

    override fun startObserve() {
        viewModel.xiaOrderListBean.observe(this, Observer {
            loadedPage = page
            // A first-page result replaces the rows, and any later page is appended.
            if(page == 1){
                xiaOrderListAdapter.data.clear()
            }
            xiaOrderListAdapter.data.addAll(it)
            // The empty view appears only for an empty first page, so an empty later page leaves
            // the existing rows visible.
            if (page == 1 && it.size == 0){
                mDataBinding.noData.visibility = View.VISIBLE
            } else {
                mDataBinding.noData.visibility = View.GONE
            }
            xiaOrderListAdapter.notifyDataSetChanged()
        })
        viewModel.finally.observe(this, Observer {
            try {
                // Both are finished because the same signal ends either a refresh or a load-more.
                mDataBinding.srlView.finishLoadMore()
                mDataBinding.srlView.finishRefresh()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }
}
