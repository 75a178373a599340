/*
 * Shows the results of one search for users and rooms. initData reads the "name" extra, creates
 * both adapters and asks the view model to search. startObserve's observer then fills the user
 * RecyclerView and the room list, hiding any empty section and showing the no-data view when both
 * are empty. initEvent opens a room through the view model, or a user's homepage through ARouter.
 */
package com.bellenor.zhoumokaihei.search

import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.lib_base.view.MyListView
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.module_home.model.SearchBean
import com.bellenor.zhoumokaihei.module_home.model.SearchRoomBean
import com.bellenor.zhoumokaihei.module_home.model.SearchUserBean
import com.bellenor.zhoumokaihei.search.adapter.SearchRoomAdapter
import com.bellenor.zhoumokaihei.search.adapter.SearchUserAdapter

/*搜索结果*/
class SearchResultActivity : BaseActivity<SearchResultViewModel>() {
    override fun startObserve() {
        viewModel.searchData.observe(this, object : Observer<SearchBean> {
            override fun onChanged(searchBean: SearchBean) {
                val user: List<SearchUserBean> = searchBean.user
                val room: List<SearchRoomBean> = searchBean.room
                // A section hidden here is never made visible again by this observer, even if a
                // later result has entries.
                if (user.isEmpty()) {
                    findViewById<LinearLayout>(R.id.ll1).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.myList1).visibility = View.GONE
                } else {
                    // Relies on initData having created the adapter before a result arrives.
                    searchUserAdapter!!.setNewData(user)
                }
                if (room.isEmpty()) {
                    findViewById<LinearLayout>(R.id.ll2).visibility = View.GONE
                    findViewById<MyListView>(R.id.myList2).visibility = View.GONE
                } else {
                    // The room adapter's own list is replaced in place, and notifyDataSetChanged
                    // is needed for the list view to redraw it.
                    searchRoomAdapter!!.list_adapter.clear()
                    searchRoomAdapter!!.list_adapter.addAll(room)
                    searchRoomAdapter!!.notifyDataSetChanged()
                }
                if (user.isEmpty() && room.isEmpty() ) {
                    findViewById<ScrollView>(R.id.scrollView).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.no_data).visibility = View.VISIBLE
                }
            }
        })
    }

    private var name = ""
    override fun initData() {
        // Without the extra, name stays "" and the search below still runs with an empty string.
        if (intent.getStringExtra("name") != null) {
            name = (intent.getStringExtra("name") as String?)!!
            findViewById<TextView>(R.id.tv_text).text = name
        }
        searchUserAdapter = SearchUserAdapter()
        findViewById<RecyclerView>(R.id.myList1).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.myList1).adapter = searchUserAdapter
        searchRoomAdapter = SearchRoomAdapter(this)
        findViewById<MyListView>(R.id.myList2).adapter = searchRoomAdapter
        // The request is sent only after both adapters exist, so the observer's non-null
        // assertions hold when results come back.
        viewModel.searchData(name)
    }

    /**
     * Both stay null until initData runs, and the click setup below asserts them non-null.
     */
    private var searchUserAdapter: SearchUserAdapter? = null
    private var searchRoomAdapter: SearchRoomAdapter? = null

    override fun initView() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_result
    }

    override fun initEvent() {
        findViewById<LinearLayout>(R.id.llSearch).setOnClickListener { finish() }
        findViewById<TextView>(R.id.textCancel).setOnClickListener{ finish() }
        //房间
        findViewById<MyListView>(R.id.myList2)
            .setOnItemClickListener { _, _, position, _ ->
                if (searchRoomAdapter == null) {
                    return@setOnItemClickListener
                }
                // Passes the clicked room's rid, an empty second argument and this activity as the
                // context.
                viewModel.enterRoom(
                    searchRoomAdapter!!.list_adapter[position].rid,
                    "",
                    this@SearchResultActivity
                )
            }
        // The user item opens the "/my/homepage" route with the clicked user's uid as "from_id";
        // this throws if initEvent runs before initData.
        searchUserAdapter!!.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/my/homepage").withString("from_id",
                    (searchUserAdapter!!.data[position] as SearchUserBean).uid).navigation()
        }
        // the avatar (the adapter's child click, R.id.ci_head) opens the same homepage
        searchUserAdapter!!.setOnItemChildClickListener { _, _, position ->
            ARouter.getInstance().build("/my/homepage").withString("from_id", searchUserAdapter!!.data[position].uid).navigation()
        }
    }


}
