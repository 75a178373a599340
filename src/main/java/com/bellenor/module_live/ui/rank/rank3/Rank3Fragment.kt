/*
 * Shows a paged ranking list of type "3" with a single header entry, fed by Rank3ViewModel.
 * initData sets up the RecyclerView, attaches the SmartRefreshLayout listener and requests page 1.
 * Refresh resets to page 1, and load-more asks for the page after loadedPage. The observers
 * registered in startObserve do the rest: rankData1 fills the header views, rankDataList replaces
 * or appends rows depending on page, and finally stops the indicators. page and loadedPage are
 * shared between the listener and the observers.
 */
package com.bellenor.module_live.ui.rank.rank3

import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bellenor.lib_base.base.BaseDataBindingFragment
import com.bellenor.lib_base.util.TimeUtil
import com.bellenor.lib_base.view.CircularImage
import com.bellenor.module_live.R
import com.bellenor.module_live.adapter.Rank3Adapter
import com.bellenor.module_live.databinding.FragmentRank3Binding

class Rank3Fragment()  : BaseDataBindingFragment<Rank3ViewModel, FragmentRank3Binding>() {
    /**
     * Created in initData, and the observers reach it only through safe calls, so a list arriving
     * while it is still null is ignored instead of crashing.
     */
    private var rank4Adapter: Rank3Adapter? = null

    /**
     * page is the page last requested. loadedPage is the page whose list last arrived, and only
     * the rankDataList observer updates it.
     */
    var page=1
    private var loadedPage = 1

    override fun getLayoutId() =R.layout.fragment_rank3
    override fun initView() {

    }

    override fun initEvent() {

    }

    override fun initData() {
        rank4Adapter = Rank3Adapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerview).layoutManager =
            LinearLayoutManager(activity)

        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter = rank4Adapter
        // The first request is page 1, so the list observer treats its result as fresh data and
        // calls setNewData.
        viewModel.loadRankData(page.toString(),"3")

        requireView().findViewById<SmartRefreshLayout>(R.id.smart).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.loadRankData(page.toString(),"3")

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number moves one past the last page that arrived before the request, so a
                // failed request is asked for again.
                page = loadedPage + 1
                viewModel.loadRankData(page.toString(),"3")
            }
        })

    }

    override fun startObserve() {
        viewModel.rankData1.observe(
            this,
            Observer {
                // The header comes from the response's single entry, separate from the list rows,
                // and is refilled on every response.
                requireView().findViewById<ImageView>(R.id.ivI1).loadImage(it!!.user_info.contribution_image)
                requireView().findViewById<ImageView>(R.id.ivI2).loadImage(it!!.user_info.charm_image)
                requireView().findViewById<CircularImage>(R.id.civImg1).loadImage(it!!.user_info.head_pic)
                requireView().findViewById<CircularImage>(R.id.civImg2).loadImage(it!!.receive_info.head_pic)
                requireView().findViewById<ImageView>(R.id.iv_gift).loadImage(it!!.base_image)


                requireView().findViewById<TextView>(R.id.tvName3).text=it!!.room_name
                requireView().findViewById<TextView>(R.id.tvTime1).text=  TimeUtil.chatTimee2(it!!.add_time)
                requireView().findViewById<TextView>(R.id.tvName1).text=  it!!.user_info.nick_name
                requireView().findViewById<TextView>(R.id.tvName2).text="打赏"+ it!!.receive_info.nick_name



            }
        )


        // Page 1 replaces the adapter's rows and any other page appends them. For example, with
        // loadedPage 2, load-more requests page 3; if no list arrives, loadedPage stays 2 and the
        // next load-more asks for page 3 again.
        viewModel.rankDataList.observe(this, Observer {
            loadedPage = page

            if (page == 1) {
                rank4Adapter?.setNewData(it)
                requireView().findViewById<SmartRefreshLayout>(R.id.smart)?.finishRefresh()
            } else {
                rank4Adapter?.addData(it!!)
                requireView().findViewById<SmartRefreshLayout>(R.id.smart)?.finishLoadMore()
            }
        })

        // request finished: stop both refresh and load-more indicators
        viewModel.finally.observe(this, Observer {
            requireView().findViewById<SmartRefreshLayout>(R.id.smart)?.finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.smart)?.finishLoadMore()
        })
    }


}
