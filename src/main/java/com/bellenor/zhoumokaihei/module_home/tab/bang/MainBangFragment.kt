/*
 * Shows a banner carousel above a paged, pull-to-refresh list from MainBangViewModel. initData
 * requests the banners and the first page, and initEvent wires up refresh, load more and item
 * clicks. startObserve passes each LiveData result to the banner, the adapter or the refresh
 * layout. page holds the page being requested, loadedPage holds the last page whose data arrived,
 * and getMap turns page into the request parameters.
 */
package com.bellenor.zhoumokaihei.module_home.tab.bang

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.BannerConfig
import com.bellenor.lib_base.base.BaseDataBindingFragment
import com.bellenor.lib_base.ui.X5WebViewActivity
import com.bellenor.lib_base.view.GlideImageLoader
import com.bellenor.lib_base.view.ItemDecoration
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.adapter.HongBangAdapter
import com.bellenor.zhoumokaihei.databinding.FragmentHongbangBinding
import com.bellenor.zhoumokaihei.module_home.model.BannerBean
import com.bellenor.zhoumokaihei.module_home.model.HongBangBean

class MainBangFragment : BaseDataBindingFragment<MainBangViewModel, FragmentHongbangBinding>() {

    /**
     * Created in initData, and initEvent and the roomData observer both use it, so initData must
     * run before either of them.
     */
    lateinit var adapter: HongBangAdapter
    /**
     * Page number sent by the next loadData call. It is set to 1 on refresh and to loadedPage + 1
     * on load more.
     */
    var page = 1
    /**
     * Advances only when a page's data arrives, so a load more that gets no data retries the same
     * page: with loadedPage 2, load more asks for page 3, and if roomData never delivers, the next
     * load more asks for page 3 again.
     */
    private var loadedPage = 1

    override fun startObserve() {
        viewModel.roomData.observe(viewLifecycleOwner, Observer {
            loadedPage = page
            // Page 1 (the first load or a refresh) replaces the list, and any later page is
            // appended after the rows already shown.
            if (page == 1) {
                adapter.data.clear()
            }
            adapter.data.addAll(it)
            adapter.notifyDataSetChanged()
        })

        viewModel.finally.observe(viewLifecycleOwner, Observer {
            // Both indicators are ended because the same callback serves whichever one was
            // started.
            mDataBinding.srlView.finishLoadMore()
            mDataBinding.srlView.finishRefresh()
        })

        viewModel.bannerListBean.observe(this, object : Observer<List<BannerBean>> {
            override fun onChanged(t: List<BannerBean>?) {
                if(t ==null) return
                initBanner(t)
            }
        })

    }

    private fun initBanner(result: List<BannerBean>) {
        // Images keep the order of result, so a banner position indexes the same BannerBean in the
        // click handlers below.
        val images: MutableList<Any?> = mutableListOf()
        for (beans: BannerBean in result.iterator()) {
            images.add(beans.image)
        }
        mDataBinding.banner.setImageLoader(GlideImageLoader())
        mDataBinding.banner.setImages(images)
        mDataBinding.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
        mDataBinding.banner.setIndicatorGravity(BannerConfig.CENTER)
        mDataBinding.banner.isAutoPlay(true)
        mDataBinding.banner.start()

        // type picks the action: "1" does nothing, "2" opens url in the web view activity, "3"
        // enters room aid through the view model, and "4" opens the homepage route with aid as
        // from_id. Any other value does nothing.
        mDataBinding.banner.setOnBannerListener { position ->
            when (result[position].type) {
                "1" -> {
                }
                "2" -> context?.let { X5WebViewActivity.forward(it,result[position].url,"") }
                "3" -> viewModel.enterRoom( result[position].aid,"",activity as AppCompatActivity)
                "4" ->  ARouter.getInstance().build("/my/homepage").withString("from_id",result[position].aid).navigation()
            }

        }

        // Clicks on the banner view itself always act on the first entry; an empty result is
        // ignored.
        mDataBinding.banner.setOnClickListener {
            if (result.isEmpty()) return@setOnClickListener
            when (result[0].type) {
                "1" -> {

                }
                "2" -> context?.let {  X5WebViewActivity.forward(it,result[0].url,"") }
                "3" -> viewModel.enterRoom( result[0].aid,"",activity as AppCompatActivity)
                "4" ->  ARouter.getInstance().build("/my/homepage").withString("from_id",result[0].aid).navigation()
            }
        }
    }

    override fun initData() {

        viewModel.getBannerList()

        adapter = HongBangAdapter()
        val itemDecoration = ItemDecoration(context, LinearLayoutManager.HORIZONTAL, 10F, 10F)
        // Only the 10-unit offsets between items are applied, and no divider is drawn.
        itemDecoration.setOnlySetItemOffsetsButNoDraw(true)
        mDataBinding.rvView.addItemDecoration(itemDecoration)
        mDataBinding.rvView.adapter = adapter
        val linearLayoutManager = LinearLayoutManager(context)
        mDataBinding.rvView.layoutManager = linearLayoutManager
        // page is still 1 here, so this response replaces whatever the list holds when it arrives.
        viewModel.loadData(getMap())
    }

    override fun initEvent() {
        mDataBinding.srlView.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.loadData(getMap())
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page = loadedPage + 1
                viewModel.loadData(getMap())
            }
        })

        //设置 item 点击事件
        adapter.setOnItemClickListener(object :
            BaseQuickAdapter.OnItemClickListener {

            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                // A row with is_login "1" and a non-zero visitor room id enters that room. Every
                // other row opens the user's homepage by uid.
                if ((this@MainBangFragment.adapter.data[position] as HongBangBean).is_login == "1" && (this@MainBangFragment.adapter.data[position] as HongBangBean).user_room_visitor.rid!=0) {
                    viewModel.enterRoom( (this@MainBangFragment.adapter.data[position] as HongBangBean).user_room_visitor.rid.toString(),"",activity as AppCompatActivity)
                }else{
                    ARouter.getInstance().build("/my/homepage").withString("from_id",(this@MainBangFragment.adapter.data[position] as HongBangBean).uid).navigation()
                }
            }
        })
    }


    private fun getMap(): Map<String, String> {
        val hashMap = HashMap<String, String>()
        // The only request parameter is the current page as text; for example, page 3 gives
        // {"page": "3"}.
        hashMap["page"] = page.toString()
        return hashMap
    }

    override fun getLayoutId() = R.layout.fragment_hongbang
    override fun initView() {
    }
}
