/*
 * Lists gift records under two tabs, with pull-to-refresh and load-more paging. Each trigger (a
 * tab switch, a refresh or a load-more) sets page and calls initData. initData asks
 * GiftLogViewModel for that page, passing the tab index plus one and the intent's type. When
 * giftLogData emits, the observer replaces the list for page 1 and appends otherwise. Tapping a
 * row opens the sub-log route for that row's sender.
 */
package com.bellenor.zhoumokaihei.module_my.giftlog

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.module_my.adapter.GiftLogAdapter

@Route(path = "/my/gift_log")
class GiftLogActivity : BaseActivity<GiftLogViewModel>() {

    private val dataTab = ArrayList<CustomTabEntity>()
    private val titleRes = ArrayList<String>()
    private var cashHisAdapter: GiftLogAdapter? = null
    var page = 1
    /**
     * Changes only when data arrives, so if a request fails the next load-more retries the same
     * page. For example, with loadedPage 2 and a failed request for page 3, the next load-more
     * asks for page 3 again.
     */
    private var loadedPage = 1

    override fun getLayoutId() = R.layout.activity_gift_log_list

    override fun initView() {
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("title")

        titleRes.add("金币礼物")
        titleRes.add("背包礼物")
        for (i in titleRes.indices) {
            dataTab.add(object : CustomTabEntity {
                override fun getTabTitle(): String {
                    return titleRes[i]
                }

                override fun getTabSelectedIcon(): Int {
                    return 0
                }

                override fun getTabUnselectedIcon(): Int {
                    return 0
                }
            })
        }
        findViewById<CommonTabLayout>(R.id.tab_layout).setTabData(dataTab)
        findViewById<CommonTabLayout>(R.id.tab_layout).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // A tab switch restarts at page 1, so the observer replaces the other tab's rows
                // instead of appending to them.
                page = 1
                initData()
            }

            override fun onTabReselect(position: Int) {

            }
        })

        findViewById<SmartRefreshLayout>(R.id.smart).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Counting from loadedPage rather than page avoids skipping a page whose earlier
                // request never returned.
                page = loadedPage + 1
                initData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                initData()
            }

        })

        cashHisAdapter = GiftLogAdapter()
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = cashHisAdapter

        // Passes the current tab as "1" or "2" along with the tapped row's sender uid; the uid is
        // null when the row has no send_user_info.
        cashHisAdapter!!.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/my/gift_log_sub")
                .withString("type",intent.getStringExtra("type")!!)
                .withString("s_type",(findViewById<CommonTabLayout>(R.id.tab_layout).currentTab+1).toString())
                .withString("uid",cashHisAdapter?.data?.get(position)?.send_user_info?.uid).navigation()
        }
    }

    override fun initData() {
        // Tab index 0 becomes "1" and index 1 becomes "2", matching the order in titleRes.
        viewModel.loadData(page.toString(),(findViewById<CommonTabLayout>(R.id.tab_layout).currentTab+1).toString(),intent.getStringExtra("type")!!)
    }

    override fun initEvent() {
    }

    override fun startObserve() {
        viewModel.giftLogData.observe(this) {
            // Records which page was received, and that page anchors the next load-more.
            loadedPage = page
            // A first page shows the empty-state view when it is empty and hides it otherwise (tabs switch).
            if (page == 1) {
                findViewById<LinearLayout>(R.id.ll_nodata).visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            }
            // Whether rows are replaced or appended depends on page at the time the result
            // arrives, not when the request was sent.
            if (page == 1) {
                cashHisAdapter?.setNewData(it)
                findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
            } else {
                cashHisAdapter?.addData(it)
                findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()
            }
        }
        // Stops both spinners whenever finally emits, whether or not giftLogData emitted.
        viewModel.finally.observe(this) {
            findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()
        }
    }
}
