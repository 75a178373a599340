/*
 * Lists blocked users and lets each row be unblocked. initData builds the adapter and requests the
 * list, and blackData fills the list. An unblock tap calls remove_blacklist, whose removeData
 * update triggers a fresh get_blacklist, so the list refreshes from the server rather than being
 * edited locally.
 */
package com.bellenor.zhoumokaihei.module_home.tab.xiaoxi.black

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.zhoumokaihei.R

@Route(path = "/my/black")
class BlackListActivity:BaseActivity<BlackListViewModel>() {
    /**
     * lateinit, so initData must assign it before initEvent registers listeners or any blackData
     * update arrives.
     */
    private lateinit var blackAdapter: BlackAdapter
    override fun getLayoutId(): Int {
        return R.layout.activity_black_list
    }

    override fun initView() {

    }

    override fun startObserve() {
        viewModel.blackData.observe(this, Observer {
            // Both branches pass the list to the adapter, so an empty result clears stale rows
            // while ll_nodata is shown.
            if (it.isEmpty()){
                findViewById<LinearLayout>(R.id.ll_nodata).visibility= View.VISIBLE
                blackAdapter.setNewData(it)
            }else{
                findViewById<LinearLayout>(R.id.ll_nodata).visibility= View.GONE
                blackAdapter.setNewData(it)
            }
        })
        // reload the list after an entry was removed
        viewModel.removeData.observe(this, Observer {
            viewModel.get_blacklist()
        })
    }

    override fun initData() {
        blackAdapter= BlackAdapter()
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager= LinearLayoutManager(this as Context)
        findViewById<RecyclerView>(R.id.recyclerview).adapter=blackAdapter
        viewModel.get_blacklist()
    }

    override fun initEvent() {
        blackAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.tv_enter->{
                    // position indexes the adapter's current data, so the uid is taken from the
                    // row as last loaded.
                    viewModel.remove_blacklist(blackAdapter.data[position].uid)
                }
            }
        }
    }

}
