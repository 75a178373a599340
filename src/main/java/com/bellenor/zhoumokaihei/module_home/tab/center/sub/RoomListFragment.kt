/*
 * Shows one tab's rooms as a two-column grid with pull-to-refresh and load-more paging. Every
 * request goes through getMap, which turns the arguments, cateId and page into query parameters
 * for loadRoomData. The roomData observer replaces or appends rows depending on page. The finally
 * observer then closes the refresh or load-more indicator.
 */
package com.bellenor.zhoumokaihei.module_home.tab.center.sub

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bellenor.lib_base.adapter.OnItemClickListener
import com.bellenor.lib_base.base.BaseDataBindingFragment
import com.bellenor.lib_base.view.ItemDecoration
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.databinding.FragmentRoomListBinding
import com.bellenor.zhoumokaihei.module_home.model.RoomListBean

class RoomListFragment : BaseDataBindingFragment<RoomListViewModel, FragmentRoomListBinding>() {
    var page = 1
    /**
     * Last page whose data reached the observer. Load-more counts from here, so a request that
     * never delivers data does not skip a page.
     */
    private var loadedPage = 1
    lateinit var adapter: HomeRecomAdapter
    var cateId = ""
    companion object {
        /**
         * tag_type and cateId are stored as Int arguments and read back by initData and getMap.
         * RoomTypeFragment passes -1, -1 for the 推荐 tab.
         */
        fun getInstance(tag_type: Int, cateId: Int): RoomListFragment {
            val fragment = RoomListFragment()
            val data = Bundle()
            data.putInt("tag_type", tag_type)
            data.putInt("cateId", cateId)
            fragment.arguments = data

            return fragment
        }
    }

    override fun startObserve() {
        getViewModel().roomData.observe(viewLifecycleOwner) {
            loadedPage = page
            // Page 1 means a first load, a refresh or resubData, so the old rows are dropped
            // before the new ones are added.
            if (page == 1)
                adapter.list.clear()
            adapter.list.addAll(it)
            adapter.notifyDataSetChanged()
        }

        getViewModel().finally.observe(viewLifecycleOwner) {code ->
            getMDataBinding().srlView.finishLoadMore()
            getMDataBinding().srlView.finishRefresh()
        }
    }

    /**
     * The cate_id passed in is kept by getMap(), which only reads cateId from the arguments
     * while it is still empty.
     */
    fun resubData(cate_id: String) {
        cateId = cate_id
        page = 1
        getViewModel().loadRoomData(getMap())
    }

    override fun initData() {
        val tag_type = requireArguments().getInt("tag_type")

        adapter = HomeRecomAdapter(activity as Context, tag_type)
        val decoration =
            ItemDecoration(
                context,
                0,
                10F,
                10F
            )
        decoration.setOnlySetItemOffsetsButNoDraw(true) // 设置只有偏移量，但不绘制
        getMDataBinding().rvView.addItemDecoration(decoration)

        getMDataBinding().rvView.adapter = adapter

        val layoutManager = GridLayoutManager(context, 2)
        getMDataBinding().rvView.layoutManager = layoutManager

        adapter.setOnItemClickListener(object : OnItemClickListener<RoomListBean> {
            override fun onItemClick(bean: RoomListBean, position: Int) {
                // Tapping a card enters that room through the view model, using the bean's rid.
                getViewModel().enterRoom(bean.rid, "", activity as AppCompatActivity)
            }
        })

        if (tag_type == -2) {
            getViewModel().loadRoomData(getMap()) 
        } else {
            getViewModel().loadRoomData(getMap())
        }
    }

    override fun initEvent() {
        getMDataBinding().srlView.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getViewModel().loadRoomData(getMap())
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: after pages 1 and 2 have loaded, loadedPage is 2 and this requests page
                // 3. If page 3 never arrives, the next load-more asks for page 3 again.
                page = loadedPage + 1
                getViewModel().loadRoomData(getMap())
            }
        })
    }

    private fun getMap(): Map<String, String> {
        val map = HashMap<String, String>()

        val tag_type = requireArguments().getInt("tag_type")
        // Falls back to the argument value until resubData supplies a category.
        if (cateId.isEmpty())
            cateId = requireArguments().getInt("cateId").toString()
        // Every request carries tid 4, the same value RoomListViewModel passes when it loads
        // categories.
        map["tid"] = "4"

        // -2: 热门, -1: 推荐, 其它按分类筛选
        if (tag_type == -2)
            map["is_hot"] = "2"
        else if (tag_type == -1)
            map["is_top"] = "2"
        else if (tag_type != 0 && cateId != "-1")
            map["cate_id"] = cateId

        map["page"] = page.toString()

        return map
    }

    override fun getLayoutId() = R.layout.fragment_room_list

    override fun initView() {

    }
}
