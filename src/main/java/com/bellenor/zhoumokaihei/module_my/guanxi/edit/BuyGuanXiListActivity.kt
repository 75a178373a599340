/*
 * Screen for buying one of three priced relation kinds with the user whose id arrives in the "uid"
 * intent extra, and for paging through existing relations. initView wires the three price choices
 * and the buy button. initData fills in the prices, attaches the adapter, starts the first load
 * and sets up pull-to-refresh and load-more. startObserve reacts to the view model's results. The
 * page field is set before each request and read when the list arrives, so it decides whether the
 * rows replace or extend the adapter's data.
 */
package com.bellenor.zhoumokaihei.module_my.guanxi.edit

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bellenor.lib_base.App
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.lib_base.util.showToast
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.databinding.ActivityBuyGuanxiListBinding
import kotlinx.android.synthetic.main.activity_buy_guanxi_list.*

@Route(path = "/my/buy_guanxi_list")
class BuyGuanXiListActivity : BaseDataBindingActivity<BuyGuanXiListViewModel, ActivityBuyGuanxiListBinding>() {
    // Holds 0 until a price row is tapped, then 1, 2 or 3. That number is sent as the relation
    // type, and 0 blocks the purchase.
    private var selPos = 0
    var page = 1
    // Moves forward only when a page of rows actually arrives. For example, if loading page 3
    // fails, the next load-more asks for page 3 again instead of 4.
    private var loadedPage = 1
    private lateinit var guanXiAdapter: BuyGuanXiAdapter
    override fun getLayoutId(): Int = R.layout.activity_buy_guanxi_list

    override fun initView() {
        mDataBinding.llPrice1.setOnClickListener {
            selPos = 1
            mDataBinding.llPrice1.setBackgroundResource(R.drawable.shape_white_bg10_boder1)
            mDataBinding.llPrice2.setBackgroundResource(R.drawable.shape_white_bg10)
            mDataBinding.llPrice3.setBackgroundResource(R.drawable.shape_white_bg10)
        }
        mDataBinding.llPrice2.setOnClickListener {
            selPos = 2
            mDataBinding.llPrice1.setBackgroundResource(R.drawable.shape_white_bg10)
            mDataBinding.llPrice2.setBackgroundResource(R.drawable.shape_white_bg10_boder1)
            mDataBinding.llPrice3.setBackgroundResource(R.drawable.shape_white_bg10)
        }
        mDataBinding.llPrice3.setOnClickListener {
            selPos = 3
            mDataBinding.llPrice1.setBackgroundResource(R.drawable.shape_white_bg10)
            mDataBinding.llPrice2.setBackgroundResource(R.drawable.shape_white_bg10)
            mDataBinding.llPrice3.setBackgroundResource(R.drawable.shape_white_bg10_boder1)
        }
        mDataBinding.tvGo.setOnClickListener {
            if (selPos == 0) {
                showToast("请先选择")
            } else {
                // The selected index is sent as a string together with the target user's id.
                viewModel.apply_user_relation(intent.getStringExtra("uid"), selPos.toString())
            }
        }
    }

    override fun startObserve() {
        viewModel.moneyData.observe(this) {
            mDataBinding.tvMoney.text = "金额：" + it.integral
        }
        viewModel.userRelationData.observe(this) {
            // A completed purchase reloads the balance and lists again from page 1, so the new
            // relation and the reduced amount both show.
            viewModel.loadMoneyData()
            page = 1
            viewModel.get_user_relation_list("0", intent.getStringExtra("uid"))
        }

        viewModel.userRelationListBeans.observe(this) {
            // Records the page that was requested. Page 1 replaces the adapter's rows and ends the
            // refresh animation; any later page is appended and ends the load-more animation.
            loadedPage = page
            if (page == 1) {
                guanXiAdapter.setNewData(it)
                smart.finishRefresh()
            } else {
                guanXiAdapter.addData(it)
                smart.finishLoadMore()
            }
        }
        // Ends both animations whatever the outcome, so a failed request doesn't leave the spinner
        // running.
        viewModel.finally.observe(this) {
            smart.finishRefresh()
            smart.finishLoadMore()
        }
        // After a removal the list is loaded again from page 1.
        viewModel.delData.observe(this) {
            page = 1
            viewModel.get_user_relation_list("0", intent.getStringExtra("uid"))
        }
    }

    override fun initData() {
        // The three prices are read from the app-wide config in the same order as selPos values 1
        // to 3.
        mDataBinding.tvPrice1.text = App.configBean.teacher_relation_price
        mDataBinding.tvPrice2.text = App.configBean.cp_relation_price
        mDataBinding.tvPrice3.text = App.configBean.girls_relation_price


        // Must be created here before initEvent attaches its click listener, since the field is
        // lateinit.
        guanXiAdapter = BuyGuanXiAdapter()
        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = guanXiAdapter
        viewModel.loadMoneyData()
        viewModel.get_user_relation_list("0", intent.getStringExtra("uid"))
        smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.get_user_relation_list("0",intent.getStringExtra("uid"))
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Counts from loadedPage rather than page, so a refresh that is still in flight
                // can't make the next page number skip or repeat.
                page = loadedPage + 1
                viewModel.get_user_relation_list("0",intent.getStringExtra("uid"), page)
            }

        })
    }

    override fun initEvent() {
        // Tapping a row ends that relation (the server allows it to either side).
        guanXiAdapter.setOnItemClickListener { _, _, i -> viewModel.delete_user_relation(guanXiAdapter.data[i].rid) }
    }


}
