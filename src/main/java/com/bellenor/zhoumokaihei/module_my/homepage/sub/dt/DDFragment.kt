/*
 * Shows a paged, refreshable list of posts for the user id passed as "from_id", and handles
 * delete, like, follow and navigation taps on its rows. Each action calls the view model, and
 * results come back through its LiveData: startObserve redraws rows or reloads page 1, and
 * initEvent updates follow state. The list first loads in initData and reloads on pull-to-refresh,
 * after a delete, or on a matching EventBus message; load-more asks for the page after the last
 * one received.
 */
package com.bellenor.zhoumokaihei.module_my.homepage.sub.dt

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.bellenor.lib_base.base.BaseDataBindingFragment
import com.bellenor.module_community.adapter.CommDynamicAdapter
import com.bellenor.module_community.databinding.FragmentDynamicBinding
import com.bellenor.zhoumokaihei.R

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//动态
class DDFragment : BaseDataBindingFragment<DDViewModel, FragmentDynamicBinding>() {

    /**
     * Stores from_id in the arguments; getMap reads it through requireArguments on every request,
     * so instances need this bundle.
     */
    fun getInstance(from_id: String): DDFragment {
        val dynamicFragment = DDFragment()
        val bundle = Bundle()
        bundle.putString("from_id", from_id)
        dynamicFragment.arguments = bundle
        return dynamicFragment
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_dynamic
    }

    override fun initView() {

    }

    override fun initData() {
        // Registered here and unregistered in onDestroy, so receiveMsg only gets events between
        // those two calls.
        EventBus.getDefault().register(this)
        commDynamicAdapter = CommDynamicAdapter(activity)
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL

        val dividerItemDecoration =
            DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(resources.getDrawable(R.drawable.did_gray_dp8))
        //添加分割线
        mDataBinding.myList1.addItemDecoration(dividerItemDecoration)
        mDataBinding.myList1.layoutManager = linearLayoutManager
        mDataBinding.myList1.adapter = commDynamicAdapter

        mDataBinding.refreshLayout.setOnRefreshListener {
            page = 1
            viewModel.get_zone_list(getMap())
        }

        // Builds on loadedPage rather than page, so the request follows the last page that
        // actually returned; e.g. after pages 1 and 2 arrived, loadedPage is 2 and this asks for
        // page 3.
        mDataBinding.refreshLayout.setOnLoadMoreListener { _ ->
            page = loadedPage + 1
            viewModel.get_zone_list(getMap())
        }
        viewModel.get_zone_list(getMap())
        commDynamicAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.delete -> {
                    val zid = commDynamicAdapter.data[position].zid
                    viewModel.delete_zone(zid.toString())
                }
                R.id.dianzan -> {
                    val zid = commDynamicAdapter.data[position].zid
                    // An is_praise of 1 sends type 2 to unlike; any other value sends type 1 to
                    // like.
                    if (commDynamicAdapter.data[position].is_praise==1) {
                        //取消点赞
                        praise_zone("" + zid.toString(), position, 2)
                    } else {
                        //点赞
                        praise_zone("" + zid.toString(), position, 1)
                    }
                }
                R.id.dy_head_image -> {
                    ARouter.getInstance().build("/my/homepage")
                        .withString("from_id", commDynamicAdapter.data[position].uid.toString())
                        .navigation()
                }
                R.id.guanzhu_btn -> {
                    val s = commDynamicAdapter.data[position].uid.toString()
                    // An is_follow of 1 cancels the follow; any other value follows. The row
                    // itself only changes when the matching LiveData in initEvent fires.
                    if (commDynamicAdapter.data[position].is_follow ==1) {
                        viewModel.cancelFollowData(s)
                    } else {
                        viewModel.followData(s)
                    }
                }
            }
        }
        commDynamicAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/community/detail").withString(
                "zid",
                commDynamicAdapter.data[position].zid.toString()
            ).navigation()
        }

    }

    /**
     * Runs on the main thread for any posted event; only one whose string form equals "101111"
     * reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMsg(s: Any) {
        if ("101111" == s.toString()) {
            page = 1
            viewModel.get_zone_list(getMap())
        }
    }

    private lateinit var commDynamicAdapter: CommDynamicAdapter
    private var page = 1
    /**
     * Last page number whose response reached dynamicList; load-more derives its next page from
     * it.
     */
    private var loadedPage = 1

    public override fun initEvent() {
        // Updates every row whose uid string equals the returned id and redraws it with the
        // "follow" payload instead of a full rebind.
        viewModel.cancelFollowData.observe(this) { o: String? ->
            for (i in commDynamicAdapter.data.indices) {
                if (commDynamicAdapter.data[i].uid.toString() == o) {
                    commDynamicAdapter.data[i].is_follow =0
                    commDynamicAdapter.notifyItemChanged(i, "follow")
                }
            }
        }
        viewModel.followData.observe(this) { o: String? ->
            for (i in commDynamicAdapter.data.indices) {
                if (commDynamicAdapter.data[i].uid.toString() == o) {
                    commDynamicAdapter.data[i].is_follow =1
                    commDynamicAdapter.notifyItemChanged(i, "follow")
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Request parameters: the from_id argument, the current page and a fixed page size of 15.
     */
    private fun getMap(): Map<String, String> {
        val map = HashMap<String, String>()
        map["from_id"] = requireArguments().getString("from_id").toString()
        map["page"] = "" + page.toString()
        map["page_limit"] = "" + 15
        return map
    }

    private fun praise_zone(zid: String, num: Int, type: Int) {
        viewModel.praise_zone(zid, num, type)
    }

    override fun startObserve() {
        // Any delete result reloads from page 1 rather than removing the row locally.
        viewModel.deleteZone.observe(this) { datalike ->
            page = 1
            viewModel.get_zone_list(getMap())
        }

        // Redraws the row at selPos with a "like" payload when the view model's type is 1 and
        // "unlike" when it is 2; any other type or a null selPos changes nothing.
        viewModel.praiseAZone.observe(this) { zoneBean ->
            if (viewModel.type.value == 1) {
                viewModel.selPos.value?.let { commDynamicAdapter.notifyItemChanged(it, "like") }
            } else {
                if (viewModel.type.value == 2) {
                    viewModel.selPos.value?.let { commDynamicAdapter.notifyItemChanged(it, "unlike") }
                }
            }
        }
        // Ends both the refresh and load-more indicators, whichever one started the request.
        viewModel.finally.observe(this) { finallyMsg ->
            if (mDataBinding.refreshLayout != null) {
                mDataBinding.refreshLayout.finishRefresh()
                mDataBinding.refreshLayout.finishLoadMore()
            }
        }
        // loadedPage advances even when the page comes back empty. An empty page 1 shows the empty
        // view, while an empty later page leaves the list as is. A non-empty page 1 replaces the
        // data and later pages append, e.g. page 3's 15 items go after the 30 already shown.
        viewModel.dynamicList.observe(this) { datas ->
            loadedPage = page
            if (datas.isEmpty()) {
                if (page == 1) {
                    mDataBinding.llNodata.visibility = View.VISIBLE
                    mDataBinding.myList1.visibility = View.GONE
                }
            } else {
                mDataBinding.llNodata.visibility = View.GONE
                mDataBinding.myList1.visibility = View.VISIBLE
                if (page == 1) {
                    commDynamicAdapter.setNewData(datas)
                } else {
                    commDynamicAdapter.addData(datas)
                }
            }
        }

    }
}
