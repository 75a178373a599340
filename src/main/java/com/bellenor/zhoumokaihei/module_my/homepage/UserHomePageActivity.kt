/*
 * Shows a user's profile page for the user id passed in the "from_id" extra. initData asks the
 * view model to load that user, and startObserve reacts to the resulting userData by building the
 * three tabs once and refreshing the header views on every update. Follow state lives in the
 * selected flag of iv_follow: the click handler reads it to choose follow or unfollow, and the
 * followData and cancelFollowData observers set it. Blacklist state is read from RongIM on load
 * and read again on each click before it is toggled.
 */
package com.bellenor.zhoumokaihei.module_my.homepage

import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.OnTabSelectListener
import com.bellenor.lib_base.adapter.MyPagerAdapter
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.util.log
import com.bellenor.lib_base.util.showToast
import com.bellenor.zhoumokaihei.BR
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.databinding.ActivityUserHomepageBinding
import com.bellenor.zhoumokaihei.module_my.homepage.sub.ZLFragment
import com.bellenor.zhoumokaihei.module_my.homepage.sub.dt.DDFragment
import com.bellenor.zhoumokaihei.module_my.homepage.sub.pic.PicFragment
import com.bellenor.zhoumokaihei.module_my.model.UserHomePageBean

import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient

import kotlinx.android.synthetic.main.activity_user_homepage.*

@Route(path = "/my/homepage")
class UserHomePageActivity : BaseDataBindingActivity<UserHomePageViewModel, ActivityUserHomepageBinding>() {
    // Tab titles and their pages are parallel lists matched by index, and both are handed to
    // MyPagerAdapter together.
    private val titleList = ArrayList<String>()
    private val mFragments = ArrayList<Fragment>()
    private var mAdapter:MyPagerAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_user_homepage
    }

    // Room ids default to "0" until the first userData arrives, so a room click before loading
    // passes "0" to enterRoom.
    private var user_room_rid = "0"
    private var user_room_rid2 = "0"

    override fun startObserve() {
        //观察用户信息变化
        viewModel.userData.observe(this, object : Observer<UserHomePageBean> {
            override fun onChanged(it: UserHomePageBean) {
                // An empty title list means this is the first emission, so tabs and pages are
                // built only once. Later emissions skip this block and update only the header, so
                // the first pager page keeps the bean it was created with.
                if (titleList.size == 0){
                    titleList.add("资料")
                    titleList.add("动态")
                    titleList.add("相册")
                    mFragments.add(ZLFragment().getIn(it))
                    mFragments.add(DDFragment().getInstance(intent.getStringExtra("from_id").toString()))
                    mFragments.add(PicFragment().getIn(intent.getStringExtra("from_id").toString()))
                    mAdapter =  MyPagerAdapter(supportFragmentManager, mFragments, titleList)
                    view_pager.adapter = mAdapter
                    tab_layout.setViewPager(view_pager)
                    tab_layout.currentTab = 0
                    tab_layout.setSnapOnTabClick(true)
                    // Setting the limit to the page count (3 here) keeps every tab's fragment
                    // alive, so switching tabs does not recreate them.
                    view_pager.offscreenPageLimit = mFragments.size
                }
                    mDataBinding.setVariable(BR.data1, it)
                    // The selected flag stands for "following" and is true only when is_follow is
                    // "2". The follow click handler depends on this flag.
                    iv_follow.isSelected = it.is_follow == "2"
                    // special_uid wins unless it is "0". For example, special_uid "0" and uid
                    // "1234" give "ID:1234", while special_uid "888" gives "ID:888".
                    text_vip.text = "ID:${
                        if (it.special_uid == "0"){
                            it.uid
                        }else{
                            it.special_uid
                        }
                    }"
                    textNianling.text = "${it.age}岁"
                    // Only sex "1" gets the first label; any other value, including an empty one,
                    // falls to the second.
                    text_xingbie.text = if (it.sex == "1"){
                        "男"
                    }else{
                        "女"
                    }
                    //头像
                    loadImage(v_img, it.head_pic,R.mipmap.ic_launcher_app)
                    loadImage(v_top_bg, it.head_pic,R.mipmap.ic_launcher_app)
                    loadImage(ivvv, it.head_pic,R.mipmap.ic_launcher_app)
                    //等级
                    //财富贡献
                    loadImage(iv_gongxian, it.user_charm_contribution_info.contribution_level_image,R.mipmap.no_tu)
                    //魅力
                    loadImage(iv_meili, it.user_charm_contribution_info.charm_level_image,R.mipmap.no_tu)
                    //房间
                    user_room_rid = it.user_room_rid
                    // Both room ids are kept in fields so that the iv_room and fl_room2 click
                    // handlers can pass them to enterRoom later.
                    user_room_rid2 = it.user_room_visitor.rid
                    tv_room_name2.text = "正在" + it.user_room_visitor.room_name

                    //羁绊
                    if (it.relation != null && it.relation.uid != "") {
                        loadImage(mDataBinding.ivRelation, it.relation.head_pic)
                        // Only types "1" to "3" set the badge. Any other type leaves the previous
                        // image in place.
                        when (it.relation.type) {
                            "1" -> {
                                mDataBinding.ivRelation2.setImageResource(R.mipmap.relation_type1)
                            }

                            "2" -> {
                                mDataBinding.ivRelation2.setImageResource(R.mipmap.relation_type2)
                            }

                            "3" -> {
                                mDataBinding.ivRelation2.setImageResource(R.mipmap.relation_type3)
                            }


                        }
                    }
            }
        })
        //取关后
        viewModel.cancelFollowData.observe(this, object : Observer<Any?> {
            // These observers set the follow flag only after the view model reports a result, so
            // the flag shows the last completed request rather than the click.
            override fun onChanged(t: Any?) {
                iv_follow.isSelected = false
            }
        })
        //关注后
        viewModel.followData.observe(this, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                iv_follow.isSelected = true
            }
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // When the page was opened with tags "room", the back key returns to the room and consumes
        // the event. Every other key, or a different origin, falls through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN && intent.getStringExtra("tags") == "room"){
            backToRoom()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initView() {
        mDataBinding.setVariable(BR.vm1, viewModel)
    }

    override fun initData() {
        val userId = intent.getStringExtra("from_id")
        if (userId != null) {
            viewModel.loadData(userId)
            // On the signed-in user's own profile the bottom bar is hidden, so the follow, chat
            // and blacklist actions are not shown.
            if (userId == UserManager.user.uid.toString()){
                ll_bottom.visibility = View.GONE
            }else{
                iv_add_black.visibility = View.VISIBLE
                //获取用户是否在黑名单
                RongIM.getInstance().getBlacklistStatus(userId, object : RongIMClient.ResultCallback<RongIMClient.BlacklistStatus>() {
                    override fun onSuccess(status: RongIMClient.BlacklistStatus?) {
                        if (status != null) {
                            // A status value of 1 shows black_add and any other value shows
                            // black_add2, matching the icons the click handler sets after each
                            // action.
                            if (status.value == 1) {
                                loadImage(iv_add_black, R.mipmap.black_add)
                            } else {
                                loadImage(iv_add_black, R.mipmap.black_add2)
                            }
                        }
                    }

                    override fun onError(errorCode: RongIMClient.ErrorCode?) {
                        "获取信息失败".log()
                    }
                })
            }
        }
    }

    override fun initEvent() {
        mDataBinding.ivJubao.setOnClickListener {
            ARouter.getInstance().build("/lib/jubao").withString("uid",intent.getStringExtra("from_id").toString()).navigation()
        }
        mDataBinding.ivRelation.setOnClickListener {
            ARouter.getInstance().build("/my/buy_guanxi_list").withString("uid",intent.getStringExtra("from_id").toString()).navigation()
        }
        //添加黑名单
        iv_add_black.setOnClickListener {
            // The click queries the blacklist status again instead of trusting the icon, so the
            // action follows the current RongIM state.
            val userId = intent.getStringExtra("from_id")
            if (userId != null) {
                //获取用户是否在黑名单
                RongIM.getInstance().getBlacklistStatus(userId, object : RongIMClient.ResultCallback<RongIMClient.BlacklistStatus>() {
                    override fun onSuccess(status: RongIMClient.BlacklistStatus?) {
                        if (status != null) {//不在黑名单，添加拉黑
                            // Value 1 leads to adding the user, and the icon then switches to
                            // black_add2. Any other value leads to removal, and the icon switches
                            // back to black_add.
                            if (status.value == 1) {
                                RongIM.getInstance().addToBlacklist(userId, object : RongIMClient.OperationCallback() {
                                    override fun onSuccess() {
                                        showToast("拉黑成功")
                                        loadImage(iv_add_black, R.mipmap.black_add2)
                                    }

                                    override fun onError(errorCode: RongIMClient.ErrorCode?) {
                                    }

                                })
                            }
                            //在黑名单，移除拉黑
                            else {
                                RongIMClient.getInstance().removeFromBlacklist(userId, object : RongIMClient.OperationCallback() {
                                    override fun onSuccess() {
                                        showToast("移除拉黑成功")
                                        loadImage(iv_add_black, R.mipmap.black_add)
                                    }

                                    override fun onError(errorCode: RongIMClient.ErrorCode?) {
                                    }
                                })
                            }
                        }
                    }

                    override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    }
                })
            }
        }
        // This mirrors onKeyDown, so the on-screen back button and the hardware back key leave the
        // page the same way.
        mDataBinding.ivBaseBack2.setOnClickListener {
            if (intent.getStringExtra("tags") == "room"){
                backToRoom()
            }else{
                finish()
            }
        }
        iv_follow.setOnClickListener {
            val userId = intent.getStringExtra("from_id")
            if (userId != null) {
                // A selected button means the user is already followed, so a click unfollows;
                // otherwise it follows. A missing "from_id" makes the click do nothing.
                if (iv_follow.isSelected) {//取关
                    viewModel.cancelFollowData(userId.toString())
                } else {//关注
                    viewModel.followData(userId.toString())
                }
            }
        }
        iv_liaotian.setOnClickListener {
            // Before userData has a value the click does nothing. After that, a private
            // conversation opens with the loaded uid and nickname.
            viewModel.userData.value?.let {
                RongIM.getInstance().startConversation(this@UserHomePageActivity,io.rong.imlib.model.Conversation.ConversationType.PRIVATE, it.uid, it.nick_name)
            }
        }
        tab_layout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // The selected tab index is posted to the view model's selectTab, where other code
                // can observe which page is active. Reselecting a tab does nothing.
                viewModel.selectTab.postValue(position)
            }

            override fun onTabReselect(position: Int) {

            }
        })
        iv_room.setOnClickListener {
            // The own-room entry uses user_room_rid and the visitor entry below uses
            // user_room_rid2. Both pass an empty second argument.
            viewModel.enterRoom(user_room_rid,"",this)
        }
        fl_room2.setOnClickListener {
            viewModel.enterRoom(user_room_rid2,"",this)
        }
    }

}
