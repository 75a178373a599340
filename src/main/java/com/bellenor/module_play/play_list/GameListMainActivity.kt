/*
 * Shows a paged list of players for the game whose id arrives in the "gid" intent extra, with sort
 * and sex filters in a filter bar. Each filter tap or refresh resets page to 1 and calls loadData,
 * which turns the page, sort, sort_type and sex fields into a request map for the view model. The
 * playListData observer replaces the list when page is 1 and appends otherwise, then ends both
 * refresh and load-more indicators. Tapping a row opens "/play2/detail" with that row's pid.
 */
package com.bellenor.module_play.play_list

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.lib_base.view.SexSelectWindow
import com.bellenor.module_play.R
import com.bellenor.module_play.model.PlayListBean
import com.bellenor.module_play.play_list.adapter.GamePlayerListDetailAdapter
import kotlinx.android.synthetic.main.activity_game_list_main.*

@Route(path = "/play2/mainA")
class GameListMainActivity : BaseActivity<GameListViewModel>() {
    var gamePlayerListAdapter: GamePlayerListDetailAdapter? = null
    // 0 means no sort parameter is sent; 1 and 2 are sent as "sort" and are set by the second and
    // third filter buttons.
    private var sort = 0
    var dataList = ArrayList<PlayListBean>()
    private var page = 1
    // "0" means no sex filter and leaves "sex" out of the request; "1" and "2" are set from the
    // drop-down window.
    private var sex = "0"
    // The second and third filters share this flag, and each tap flips it. For example, from true,
    // one tap on filter2 makes it false, so the request sends sort_type "1".
    private var sort_type = true
    private fun initRecyview() {
        if (gamePlayerListAdapter == null) {
            gamePlayerListAdapter = GamePlayerListDetailAdapter()
        }
        listView.layoutManager = LinearLayoutManager(this)
        // The observer changes dataList directly and only calls notifyDataSetChanged, so the rows
        // update only while the adapter keeps this same list instance.
        gamePlayerListAdapter?.setNewData(dataList)
        listView.adapter = gamePlayerListAdapter
        gamePlayerListAdapter?.setOnItemClickListener{ adapter, view, position ->
            ARouter.getInstance().build("/play2/detail")
                .withString("pid",gamePlayerListAdapter?.data?.get(position)?.pid)
                .navigation()
        }

    }

    override fun startObserve() {
        viewModel.playListData.observe(this, Observer {
            // Page 1 comes from a refresh or a filter change, so the old rows are dropped instead
            // of being kept ahead of the new ones.
            if(page==1){
                dataList.clear()
            }
            dataList.addAll(it)
            gamePlayerListAdapter?.notifyDataSetChanged()
            // Both indicators are finished on every response, whether a refresh or a load-more
            // caused it.
            try {
                srl_view.finishLoadMore()
                srl_view.finishRefresh()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_game_list_main
    }

    override fun initData() {
        tv_main_title.text= intent.getStringExtra("title")
        srl_view.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                loadData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page=1
                loadData()
            }

        })
        initRecyview()

        loadData()
    }
    override fun initView() {
    }
    override fun initEvent() {
        ll_filter1.setOnClickListener {
            page=1
            sort=0
            gengxinText(0)
            loadData()
        }
        ll_filter2.setOnClickListener {
            page=1
            sort=1
            // The flag is flipped before gengxinText, so the arrow icon shows the direction of the
            // request that follows.
            sort_type = !sort_type
            gengxinText(1)
            loadData()
        }
        ll_filter3.setOnClickListener {
            page=1
            sort=2
            sort_type = !sort_type
            gengxinText(2)
            loadData()
        }
        ll_filter4.setOnClickListener {
            showSexPop()
        }
    }

    // Picking a sex relabels tv_filter_sex and reloads from page 1. It does not call gengxinText,
    // so the highlighted sort filter stays as it was.
    private fun showSexPop() {
        val roomTopWindow =
            SexSelectWindow(this)
        roomTopWindow.showAsDropDown(ll_filter4)
        roomTopWindow.llall.setOnClickListener {
            tv_filter_sex.setText("不限性别")
            sex = "0"
            page=1
            loadData()
            roomTopWindow.dismiss()
        }
        roomTopWindow.llnan.setOnClickListener {
            tv_filter_sex.setText("男")
            sex = "1"
            page=1
            loadData()
            roomTopWindow.dismiss()
        }
        roomTopWindow.llnv.setOnClickListener {
            tv_filter_sex.setText("女")
            sex = "2"
            page=1
            loadData()
            roomTopWindow.dismiss()
        }
    }

    // First resets all four labels to grey with their default icons: filter4 for indexes 0 and 3,
    // filter1 for 1 and 2. It then gives the label at pos the accent color. Only pos 0, 1 or 2
    // gets a new icon: filter5 for 0, and filter3 or filter2 for 1 and 2 depending on sort_type.
    private fun gengxinText(pos :Int) {
        var textViews = arrayOf(tv_filter_all,tv_filter_price,tv_filter_num,tv_filter_sex)
        for (index in 0..3){
            textViews.get(index).setTextColor(Color.parseColor("#333333"))
            val drawable: Drawable = resources.getDrawable(if (index==0||index==3) R.mipmap.filter4 else R.mipmap.filter1)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            textViews.get(index).setCompoundDrawables(null, null, drawable, null)
        }
        textViews.get(pos).setTextColor(getColor(R.color.colorAccent))

        var reid = if (pos ==0)R.mipmap.filter5 else if (pos ==1||pos ==2)
            if (sort_type) R.mipmap.filter3 else R.mipmap.filter2  else 0
        if(reid!=0){
            val drawable: Drawable = resources.getDrawable(reid)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            textViews.get(pos).setCompoundDrawables(null, null, drawable, null)
        }
    }

    private fun loadData() {
        // With no gid, no request is made, and the observer is not triggered.
        if (TextUtils.isEmpty( intent.getStringExtra("gid")) ){
            return
        }
        var map = HashMap<String,String>()
        map["gid"] = intent.getStringExtra("gid")!!
        map["page"] = ""+page
        // Example: sort 2 with sort_type false gives sort="2" and sort_type="1". With sort 0,
        // neither key is added.
        if(sort!=0) {
            if(sort==1){
                map["sort"] = "1"
                map["sort_type"] = if (!sort_type) "1" else "2"
            }
            else if(sort==2){
                map["sort"] = "2"
                map["sort_type"] = if (!sort_type) "1" else "2"
            }
        }
        if (sex!="0")
            map["sex"] = ""+sex

        viewModel.loadData(map)
    }

}
