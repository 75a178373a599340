/*
 * Shows a paged, pull-to-refresh list of community posts and lets the user like, follow, delete or
 * open each one. initData sets up the RecyclerView and the refresh and load-more listeners, then
 * sends the first request. Every list request is built by getMap from the current page and the
 * "type" argument. Results arrive through the view model's observed data: dynamicList replaces the
 * rows on page 1 and appends on later pages, while follow, praise and delete results patch or
 * reload the list. An EventBus message can also force a reload, which is why the fragment
 * registers in initData and unregisters in onDestroy.
 */
package com.bellenor.module_community.ui.main

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bellenor.lib_base.base.BaseDataBindingFragment
import com.bellenor.module_community.R
import com.bellenor.module_community.adapter.CommDynamicAdapter
import com.bellenor.module_community.databinding.FragmentDynamicBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DynamicFragment : BaseDataBindingFragment<DynamiccViewModel, FragmentDynamicBinding>() {
    /**
     * page is the page being requested and is read by getMap. loadedPage is the last page whose
     * result arrived, copied from page in the dynamicList observer.
     */
    private var page = 1
    private var loadedPage = 1
    private lateinit var commDynamicAdapter: CommDynamicAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_dynamic
    }

    /**
     * Builds a separate fragment and leaves this one untouched. The "type" it stores is later read
     * by getMap through requireArguments, which throws if a fragment has no arguments.
     */
    fun getInstance(type: String): DynamicFragment {
        val fragment = DynamicFragment()
        val bundle = Bundle()
        bundle.putString("type", type)
        fragment.arguments = bundle
        return fragment
    }

    override fun initView() {}
    override fun initData() {
        EventBus.getDefault().register(this)
        commDynamicAdapter = CommDynamicAdapter(activity)
        val manager = LinearLayoutManager(activity)
            manager.orientation = LinearLayoutManager.VERTICAL
            val dividerItemDecoration =
                DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
            dividerItemDecoration.setDrawable(resources.getDrawable(R.drawable.did_gray_dp8))
            mDataBinding.myList1.addItemDecoration(dividerItemDecoration)
            mDataBinding.myList1.layoutManager = manager
            mDataBinding.myList1.adapter = commDynamicAdapter
            // Resetting page to 1 makes the dynamicList observer replace the adapter data instead
            // of appending to it.
            mDataBinding.refreshLayout.setOnRefreshListener {
                page = 1
                viewModel.get_zone_list(getMap())
            }
            mDataBinding.refreshLayout.setOnLoadMoreListener {
                // page is set one past the last page that arrived before the request is sent, and
                // getMap reads the new value. A page whose load failed is asked for again.
                page = loadedPage + 1
                viewModel.get_zone_list(getMap())
            }
            viewModel.get_zone_list(getMap())

            commDynamicAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.dianzan -> {
                        val zid = commDynamicAdapter.data[position].zid
                        // A post already liked (is_praise 1) sends like value 2, and any other
                        // state sends 1. The position is handed on so the praiseAZone observer can
                        // redraw only that row.
                        if (commDynamicAdapter.data[position].is_praise == 1) {
                            praise_zone(zid.toString() + "", position, 2)
                        } else {
                            praise_zone(zid.toString() + "", position, 1)
                        }
                    }
                    R.id.dy_head_image -> {
                        ARouter.getInstance()
                            .build("/my/homepage")
                            .withString("from_id",
                                commDynamicAdapter.data[position].uid.toString()
                            )
                            .navigation()
                    }
                    R.id.guanzhu_btn -> {
                        val uid = commDynamicAdapter.data[position].uid.toString() + ""
                        // The call chosen here depends on the row's current is_follow. The
                        // observers in initEvent then update every row with the same uid.
                        if (commDynamicAdapter.data[position].is_follow == 1) {
                            viewModel.cancelFollowData(uid)
                        } else {
                            viewModel.followData(uid)
                        }
                    }
                    R.id.delete -> {
                        val zid = commDynamicAdapter.data[position].zid
                        // No row is removed locally; the deleteZone observer reloads the list from
                        // page 1.
                        viewModel.delete_zone(zid.toString())
                    }
                }
            }

            commDynamicAdapter.setOnItemClickListener { _, _, position ->
                ARouter.getInstance()
                    .build("/community/detail")
                    .withString("zid",
                        commDynamicAdapter.data[position].zid.toString() + "")
                    .navigation()

            }

    }

    /**
     * 更新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMsg(event: Any) {
        // The parameter type is Any, so this receives every event posted on the default bus. Only
        // an event whose string form equals "101111" triggers a reload from page 1.
        if ("101111" == event.toString()) {
            page = 1
            viewModel.get_zone_list(getMap())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * 点赞作品
     */
    private fun praise_zone(zid: String, pos: Int, like: Int) {
        viewModel.praise_zone(zid, pos, like)
    }

    override fun initEvent() {
        viewModel.cancelFollowData.observe(this, {
            val data = commDynamicAdapter.data
            val size = data.size
            // Every row is checked because one user can own several posts. Both sides are compared
            // as strings, so uid 42 matches an emitted "42". Each match gets the "follow" payload
            // so the adapter can rebind just that part of the row.
            for (i in 0 until size) {
                if (commDynamicAdapter.data[i].uid.toString() + "" == it + "") {
                    commDynamicAdapter.data[i].is_follow = 0
                    commDynamicAdapter.notifyItemChanged(i, "follow")
                }
            }
        })
        viewModel.followData.observe(this, {
            val data = commDynamicAdapter.data
            val size = data.size
            for (i in 0 until size) {
                if (commDynamicAdapter.data[i].uid.toString() + "" == it + "") {
                    commDynamicAdapter.data[i].is_follow = 1
                    commDynamicAdapter.notifyItemChanged(i, "follow")
                }
            }
        })
    }

    override fun startObserve() {
        viewModel.deleteZone.observe(this, {
            //需要更新列表
            page = 1
            viewModel.get_zone_list(getMap())
        })

        viewModel.praiseAZone.observe(this, {
            // Type 1 redraws the row with the "like" payload and type 2 with "unlike". Any other
            // type, or a null position, does nothing.
            if (viewModel.type.value == 1) {
                if (viewModel.selPos.value != null) {
                    commDynamicAdapter.notifyItemChanged(viewModel.selPos.value!!, "like")
                }
            }
            else if (viewModel.type.value == 2) {
                if (viewModel.selPos.value != null) {
                    commDynamicAdapter.notifyItemChanged(viewModel.selPos.value!!, "unlike")
                }
            }
        })

        // Ends both the refresh and the load-more indicators, whichever of them was started.
        viewModel.finally.observe(this, {
            if (null != mDataBinding.refreshLayout) {
                mDataBinding.refreshLayout.finishRefresh()
                mDataBinding.refreshLayout.finishLoadMore()
            }
        })

        viewModel.dynamicList.observe(this, {
            // loadedPage is set before the empty check, so an empty later page still counts as
            // loaded. For example, an empty page 3 sets loadedPage to 3, and the next load-more
            // asks for page 4.
            loadedPage = page
            if (it.isEmpty()) {
                // An empty first page switches to the no-data view. An empty later page leaves the
                // current rows as they are.
                if (page == 1) {
                    mDataBinding.llNodata.visibility = View.VISIBLE
                    mDataBinding.myList1.visibility = View.GONE
                }
            } else {
                mDataBinding.llNodata.visibility = View.GONE
                mDataBinding.myList1.visibility = View.VISIBLE
                if (page == 1) {
                    commDynamicAdapter.setNewData(it)
                } else {
                    commDynamicAdapter.addData(it)
                }
            }
        })

    }

    /**
     * 获取列表请求map
     */
    private fun getMap(): Map<String, String> {
        val map = HashMap<String, String>()
        // Type "2" adds is_recommend=2, type "3" adds is_follow=1, and any other type sends only
        // the paging keys. For example, type "3" on page 2 gives {is_follow=1, page=2,
        // page_limit=15}.
        if ("2" == requireArguments().getString("type")) {
            map["is_recommend"] = "2"
        }
        if ("3" == requireArguments().getString("type")) {
            map["is_follow"] = "1"
        }
        map["page"] = "$page"
        map["page_limit"] = "15"
        return map
    }

}
