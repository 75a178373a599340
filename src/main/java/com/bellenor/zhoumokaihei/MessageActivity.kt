/*
 * Hosts the chat SDK's conversation fragment, titled with the cached name of the user in the
 * "targetId" extra. It installs a click listener on the SDK's conversation config that opens a
 * user's homepage when a portrait is tapped and leaves other clicks to the SDK. The toolbar back
 * button and the hardware back key both call backToRoom when a non-empty "rid" extra is present.
 * Otherwise the button finishes the screen and the key falls through to default handling.
 */
package com.bellenor.zhoumokaihei

import android.content.Context
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.lib_base.base.BaseViewModel
import io.rong.imkit.config.ConversationClickListener
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.ConversationFragment
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo

class MessageActivity : BaseDataBindingActivity<BaseViewModel,ViewDataBinding>() {



    override fun initView() {

    }

    override fun startObserve() {

    }

    override fun initData() {
        val fragment: Fragment = ConversationFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment)
        transaction.commit()

        // If getUserInfo returns null, the let block is skipped and the title keeps its layout
        // text.
        val userInfo = RongUserInfoManager.getInstance().getUserInfo(intent.getStringExtra("targetId"))
        userInfo?.let {
            findViewById<TextView>(R.id.tv_main_title).text = it.name
        }


        // Returning false from a callback leaves that event to the SDK's own handling. Only the
        // portrait click returns true, which consumes it after navigating.
        val conversationConfig = RongConfigCenter.conversationConfig()
        conversationConfig.setConversationClickListener(object : ConversationClickListener{
            override fun onMessageClick(p0: Context?, p1: View?, p2: Message?): Boolean {
                return false
            }

            override fun onMessageLinkClick(p0: Context?, p1: String?, p2: Message?): Boolean {
                return false
            }

            override fun onMessageLongClick(p0: Context?, p1: View?, p2: Message?): Boolean {
                return false
            }

            override fun onReadReceiptStateClick(p0: Context?, p1: Message?): Boolean {
                return false
            }

            override fun onUserPortraitClick(
                p0: Context?,
                p1: Conversation.ConversationType?,
                p2: UserInfo?,
                p3: String?
            ): Boolean {
                // p2?.userId is null when no UserInfo is passed, so from_id is then put as a null
                // extra.
                ARouter.getInstance().build("/my/homepage")
                    .withString("from_id",p2?.userId)
                    .navigation()
                return true
            }

            override fun onUserPortraitLongClick(
                p0: Context?,
                p1: Conversation.ConversationType?,
                p2: UserInfo?,
                p3: String?
            ): Boolean {
                return false
            }

        })
    }

    override fun initEvent() {

        findViewById<ImageView>(R.id.iv_base_back2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // TextUtils.isEmpty is true both for a missing extra (null) and for an empty
                // string, so either case simply closes the screen.
                if (!TextUtils.isEmpty(intent.getStringExtra("rid"))) {
                    backToRoom()
                }else{
                    finish()
                }
            }
        })

    }
    // Opened from a room: the back key returns to that room
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode && event.action == KeyEvent.ACTION_DOWN) {
            if (!TextUtils.isEmpty(intent.getStringExtra("rid"))){
                backToRoom()
                return true
            }
        }
        // Without a room id, or for any other key, super's result keeps the default handling.
        return super.onKeyDown(keyCode, event)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_message
    }
}
