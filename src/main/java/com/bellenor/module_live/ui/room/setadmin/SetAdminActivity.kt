/*
 * Shows a room's admins and online visitors in two lists and lets the user grant or revoke admin
 * rights. initData reads the room id, attaches both adapters and asks the view model for the
 * lists. The getData observer from initView then refills both adapters and the two header counts.
 * After a grant or revoke, its LiveData observer posts a FirstEvent carrying the user id on
 * EventBus and reloads the lists.
 */
package com.bellenor.module_live.ui.room.setadmin

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.lib_base.model.FirstEvent
import com.bellenor.lib_base.view.MyListView
import com.bellenor.module_live.R
import com.bellenor.module_live.databinding.ActivitySetAdminBinding

import org.greenrobot.eventbus.EventBus

class SetAdminActivity :
    BaseDataBindingActivity<SetAdminViewModel, ActivitySetAdminBinding>() {
    /**
     * Room id from the launching Intent, passed to each view model call.
     */
    private var rid = ""
    private var adminUserAdapter: AdminUserAdapter? = null
    private var adminUserAdapter2: AdminUserAdapter2? = null


    override fun startObserve() {
        viewModel.setAdminData.observe(this, Observer {
            // Posts the affected user id with tag "108" to EventBus subscribers, then asks the
            // server for both lists again.
            EventBus.getDefault().post(FirstEvent(it,"108"))
            viewModel.getRoomUsersBySetAdmin(rid, "")
        })
        viewModel.removeAdminData.observe(this, Observer {
            EventBus.getDefault().post(FirstEvent(it,"109"))
            viewModel.getRoomUsersBySetAdmin(rid, "")
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_set_admin
    }

    override fun initView() {

        viewModel.getData.observe(this, Observer {
            findViewById<TextView>(R.id.text1).text = "管理员" + it.room_admin_list.size
            findViewById<TextView>(R.id.text2).text = "房间在线" + it.room_visitor_list.size + "人"
            val data = it.room_admin_list
            // Clearing before addAll replaces the old rows instead of appending to them.
            adminUserAdapter!!.list_adapter.clear()
            adminUserAdapter!!.list_adapter.addAll(data)
            adminUserAdapter!!.notifyDataSetChanged()

            adminUserAdapter2!!.list_adapter.clear()
            adminUserAdapter2!!.list_adapter.addAll(it.room_visitor_list)
            adminUserAdapter2!!.notifyDataSetChanged()
        })
    }

    override fun initData() {
        // With a missing or empty rid, the method returns before creating the adapters or
        // requesting any data.
        if (TextUtils.isEmpty(intent.getStringExtra("rid"))) {
            return
        }
        rid = intent.getStringExtra("rid")!!

        adminUserAdapter = AdminUserAdapter(this)
        findViewById<MyListView>(R.id.myList1).adapter = adminUserAdapter
        adminUserAdapter2 = AdminUserAdapter2(this)
        findViewById<MyListView>(R.id.myList2).adapter = adminUserAdapter2

        viewModel.getRoomUsersBySetAdmin(rid, "")
    }

    override fun initEvent() {
        findViewById<ImageView>(R.id.iv_base_back2).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                backToRoom()
            }
        })
    }

    fun remove_admin(userId: String) {
        //移除
        viewModel.removeAdmin(rid, userId)
    }

    fun is_admin(userId: String) {
        //设置
        viewModel.set_room_admin(rid, userId)
    }

    /**
     * A back key press goes to backToRoom and returns true, so the default back handling does not
     * run; other keys fall through.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            backToRoom()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
