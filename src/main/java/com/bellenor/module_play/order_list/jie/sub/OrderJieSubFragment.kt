/*
 * Shows one status's order list with pull-to-refresh and paging, and lets the user open an order
 * or take it. Requests go through OrderJieSubViewModel.get_player_order with a map built by
 * getMap, and results come back through the LiveData observers set in startObserve. The list
 * observer replaces or appends rows, the finally observer stops the indicators, and jiedanData
 * triggers a message and a reload after an order is taken. The two page counters are shared by the
 * listeners and observers and stay in step only when each request is followed by its result.
 */
package com.bellenor.module_play.order_list.jie.sub

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bellenor.lib_base.base.BaseDataBindingFragment
import com.bellenor.module_play.R
import com.bellenor.module_play.adapter.JieOrderListAdapter
import com.bellenor.module_play.databinding.FragmentOrderListSubBinding
import com.bellenor.module_play.model.JieOrderListBean
import com.bellenor.module_play.order_detail.OrderDetailActivity

class OrderJieSubFragment: BaseDataBindingFragment<OrderJieSubViewModel, FragmentOrderListSubBinding>() {

    private lateinit var jieOrderListAdapter: JieOrderListAdapter

    /**
     * This is the page being requested now. It is set to 1 for a refresh or to loadedPage + 1 for
     * load-more, and is read by getMap and by the list observer.
     */
    private var page = 1
    /**
     * This is the last page whose rows have arrived. If a load-more request yields no list, it
     * stays unchanged, so the next load-more asks for the same page again.
     */
    private var loadedPage = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_list_sub
    }

    override fun initView() {

        mDataBinding.srlView.setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, after pages 1 and 2 have loaded, loadedPage is 2, so this requests
                // page 3.
                page = loadedPage + 1
                viewModel.get_player_order(getMap())
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.get_player_order( getMap())

            }
        })

    }

    private fun getMap(): Map<String, String> {
        var map = java.util.HashMap<String, String>()
        // The status comes from the bundle set by getInstance, and "0" is used only if that key is
        // absent. requireArguments throws if the fragment has no arguments bundle at all.
        var status = requireArguments().getString("status", "0")
        map.put("status", status)
        map.put("page", page.toString())
        return map
    }

    override fun initData() {
        jieOrderListAdapter = JieOrderListAdapter()
        mDataBinding.listView.layoutManager = LinearLayoutManager(context)
        // Starting with an empty list gives the list observer data it can clear and append to.
        jieOrderListAdapter.setNewData(ArrayList<JieOrderListBean>())
        mDataBinding.listView.adapter = jieOrderListAdapter

        jieOrderListAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(
                    adapter: BaseQuickAdapter<Any?, BaseViewHolder?>,
                    view: View,
                    position: Int
            ) {
                val intent = Intent(context, OrderDetailActivity::class.java)
                intent.putExtra("oid", jieOrderListAdapter.getData()[position].oid.toString())
                intent.putExtra("type", "peiwan")
                startActivity(intent)
            }

        })

        jieOrderListAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(
                    adapter: BaseQuickAdapter<Any?, BaseViewHolder?>,
                    view: View,
                    position: Int
            ) {
                // Only a tap on tv_status takes the order; any other child view id is ignored.
                if (view.id == R.id.tv_status) {
                    // The order's oid and uid go to the view model, and the uid comes back through
                    // jiedanData once the call completes.
                    viewModel.take_player_order(
                        jieOrderListAdapter.getData()[position].oid.toString(),
                        jieOrderListAdapter.getData()[position].uid.toString()
                    )
                }
            }

        })

        viewModel.get_player_order(getMap())

    }

    override fun initEvent() {

    }

    override fun startObserve() {
        // After an order is taken, the returned uid is passed with "90002" to sendPrivateMessage,
        // and the list reloads from page 1.
        viewModel.jiedanData.observe(this, Observer {
            sendPrivateMessage(it.toString(), "90002")
            page = 1
            viewModel.get_player_order(getMap())
        })

        viewModel.jieOrderListBean.observe(this, Observer {
            // The page is marked as loaded only now, when its rows arrive. Page 1 replaces all
            // rows, and any other page appends to them.
            loadedPage = page
            if (page == 1)
                jieOrderListAdapter.data.clear()
            jieOrderListAdapter.data.addAll(it)

            // The empty view shows only when the first page is empty. An empty later page leaves
            // it hidden, and the earlier rows stay.
            if (page == 1 && it.size == 0) {
                mDataBinding.noData.visibility = View.VISIBLE
            } else {
                mDataBinding.noData.visibility = View.GONE
            }

            jieOrderListAdapter.notifyDataSetChanged()
        })

        // One observer serves both refresh and load-more, so both finish calls are made whichever
        // action was running.
        viewModel.finally.observe(this, Observer {
            try {
                mDataBinding.srlView.finishLoadMore()
                mDataBinding.srlView.finishRefresh()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        })
    }



    companion object{
        /**
         * The status is stored in the arguments bundle, which getMap reads on every request.
         */
        fun getInstance(status: String): OrderJieSubFragment {
            val fragment = OrderJieSubFragment()
            val bundle = Bundle()
            bundle.putString("status", status)
            fragment.arguments = bundle
            return fragment
        }
    }
}
