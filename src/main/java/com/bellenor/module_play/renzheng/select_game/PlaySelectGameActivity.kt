/*
 * Lists the player's games in a three-column grid and sends a tap to the certification or audit
 * screen that matches the game's status. onResume reloads the list from PlaySelectGameViewModel
 * every time the screen comes back to the front, so a status changed elsewhere shows up on return.
 * On each new list, startObserve replaces the adapter's data and installs the click listener.
 * Statuses "0" and "2" open RenZhengMainActivity, the latter with isX "1". Status "1" opens
 * AuditPage1Activity with no extras, and "3" opens AuditPage2Activity with gid and gName.
 */
package com.bellenor.module_play.renzheng.select_game

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.lib_base.view.ItemDecoration
import com.bellenor.module_play.R
import com.bellenor.module_play.databinding.PlayActivitySelectGameBinding
import com.bellenor.module_play.model.MyPlayListBean
import com.bellenor.module_play.renzheng.RenZhengMainActivity
import com.bellenor.module_play.renzheng.audit.AuditPage1Activity
import com.bellenor.module_play.renzheng.audit.AuditPage2Activity

/**
 * The ARouter path lets other modules open this screen by path instead of by class.
 */
@Route(path = "/play2/select_game")
class PlaySelectGameActivity : BaseDataBindingActivity<PlaySelectGameViewModel, PlayActivitySelectGameBinding>() {

    /**
     * Assigned in initView; the observer in startObserve dereferences it, so it must be set before
     * the first list arrives.
     */
    lateinit var myPlayListAdapter: MyPlayListAdapter

    override fun onResume() {
        super.onResume()
        // Reloading here rather than in initData also refreshes the list after returning from a
        // certification or audit screen.
        viewModel.get_player_game_list()
    }

    override fun getLayoutId(): Int {
        return R.layout.play_activity_select_game
    }

    override fun initView() {
        myPlayListAdapter = MyPlayListAdapter()
        // Three columns with vertical scrolling, so items fill rows of three.
        mDataBinding.recyclerView.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        val itemDecoration: ItemDecoration = ItemDecoration(this, 0, 11f, 11f)
        itemDecoration.setOnlySetItemOffsetsButNoDraw(true)
        mDataBinding.recyclerView.addItemDecoration(itemDecoration)
        mDataBinding.recyclerView.adapter = myPlayListAdapter
    }

    override fun initEvent() {}

    override fun startObserve() {
        viewModel.playGameListBean.observe(this,
                object : Observer<ArrayList<MyPlayListBean>?> {
                    override fun onChanged(playGameListBean: ArrayList<MyPlayListBean>?) {
                        // The old items are cleared before the adapter takes the new list.
                        myPlayListAdapter.data.clear()
                        myPlayListAdapter.setNewData(playGameListBean)
                        // The listener is rebuilt on every update. It reads myPlayListAdapter.data
                        // at click time, so position indexes the list currently shown.
                        myPlayListAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
                            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
//                                未通过认证：0；  审核中：1；  已认证：2； 拒绝审核：3
                                if (myPlayListAdapter.data[position].status.equals("0")) { //未通过认证：0
                                    val intent = Intent(this@PlaySelectGameActivity, RenZhengMainActivity::class.java)
                                    intent.putExtra("gid", myPlayListAdapter.data[position].gid)
                                    intent.putExtra("gName", myPlayListAdapter.data[position].game_name)
                                    startActivity(intent)
                                } else if (myPlayListAdapter.data[position].status.equals("1")) { //审核中：1；
                                    // The under-review page needs no game id, since it loads
                                    // nothing.
                                    val intent = Intent(this@PlaySelectGameActivity, AuditPage1Activity::class.java)
                                    startActivity(intent)
                                } else if (myPlayListAdapter.data[position].status.equals("2")) { //已认证：2；
                                    //认证修改资料
                                    val intent = Intent(this@PlaySelectGameActivity, RenZhengMainActivity::class.java)
                                    intent.putExtra("gid", myPlayListAdapter.data[position].gid)
                                    intent.putExtra("gName", myPlayListAdapter.data[position].game_name)
                                    intent.putExtra("isX", "1")
                                    startActivity(intent)
                                } else if (myPlayListAdapter.data[position].status.equals("3")) { //拒绝审核：3
                                    // The rejected page needs gid to fetch the rejection remarks
                                    // and passes gid and gName on to its OK button.
                                    val intent = Intent(this@PlaySelectGameActivity, AuditPage2Activity::class.java)
                                    intent.putExtra("gid", myPlayListAdapter.data[position].gid)
                                    intent.putExtra("gName", myPlayListAdapter.data[position].game_name)
                                    startActivity(intent)
                                }
                            }
                        }
                    }
                })
    }

    override fun initData() {}

}
