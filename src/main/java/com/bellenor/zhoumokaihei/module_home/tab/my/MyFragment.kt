/*
 * Shows the signed-in user's profile header and a menu list, and routes taps to other screens.
 * Each onResume asks the view model to reload user info, and the observer registered in
 * startObserve fills the header and caches the bean in mUserBean. The room button and the
 * certification entries branch on that cached bean. mAdapter must be created in initData before
 * initEvent runs, because initEvent attaches the item listener to it. listClick dispatches menu
 * taps by the entry's title.
 */
package com.bellenor.zhoumokaihei.module_home.tab.my

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bellenor.lib_base.Const
import com.bellenor.lib_base.base.BaseDataBindingFragment
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.model.UserBean
import com.bellenor.lib_base.ui.X5WebViewActivity
import com.bellenor.lib_base.util.showToast
import com.bellenor.zhoumokaihei.BR
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.adapter.MyListAdapter
import com.bellenor.zhoumokaihei.databinding.FragmentMyBinding
import com.bellenor.zhoumokaihei.module_home.tab.center.MainCenterViewModel

class MyFragment : BaseDataBindingFragment<MainCenterViewModel, FragmentMyBinding>() {

    /**
     * Stays null until the first user-info update arrives, and until then the room button does
     * nothing and the certification entries match no branch.
     */
    private var mUserBean: UserBean? = null
    private lateinit var mAdapter: MyListAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_my
    }

    override fun initView() {
    }

    override fun startObserve() {
        viewModel.userInfoData.observe(this, Observer {
            mUserBean = it
            //头像
            loadImage(mDataBinding.ivHead, it.head_pic, R.mipmap.ic_launcher_app)
            mDataBinding.ivUsername.text = it.nick_name
            // A special_uid of "0" shows the plain uid with an "ID:" prefix, and any other value
            // is shown as it is, with the special-number badge image loaded.
            if (it.special_uid == "0") {
                mDataBinding.textVip.text = "ID:" + it.uid
            } else {
                //靓号
                mDataBinding.textVip.text = it.special_uid
                loadImage(mDataBinding.ivLianghao, R.mipmap.common_id_img2)
            }
            mDataBinding.textCollection.text = it.follow_num
            mDataBinding.textFans.text = it.fans_num
            mDataBinding.textShouCang.text = it.collect_room_num
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so changes made on other screens, such as counts or
        // certification status, show up on returning here.
        viewModel.loadUserInfo()

    }

    override fun initData() {
        mAdapter = MyListAdapter()
        mAdapter.setNewData(Const.getMyList1())
        // A one-column grid lays the entries out as a vertical list.
        mDataBinding.recyclerView1.layoutManager = GridLayoutManager(context, 1)
        mDataBinding.recyclerView1.adapter = mAdapter
    }

    override fun initEvent() {
        //把本 Fragment 绑定到布局变量
        mDataBinding.setVariable(BR.act, this)
        mDataBinding.flRoom.setOnClickListener {

            mUserBean?.let {
                // is_real picks the action: "1" enters the user's room, "2" opens real-name
                // certification and "3" only reports that review is in progress. Any other value
                // does nothing.
                when (it.is_real) {
                    "1" -> {//已实名认证
                        // A rid of "0" counts as having no room, so it shows the failure toast
                        // instead of calling enterRoom.
                        if (mUserBean!!.rid == "0") {
                            showToast("房间信息读取失败...")
                        } else {
                            //有房间，去房间
                            viewModel.enterRoom(mUserBean!!.rid, "", activity as AppCompatActivity)
                        }

                    }
                    "2" -> {
                        //去实名认证
                        ARouter.getInstance().build("/play/real_name").navigation()
                    }
                    "3" -> {//实名审核中

                        showToast("实名认证审核中...")
                    }
                }
            }
        }

        mDataBinding.ivEdit.setOnClickListener {
            //编辑资料
            ARouter.getInstance().build("/my/bianji").navigation()
        }
        mDataBinding.rlHead.setOnClickListener {
            ARouter.getInstance().build("/my/bianji").navigation()
        }
        // The uid comes from UserManager, not from mUserBean, so this tap does not wait for the
        // user-info update.
        mDataBinding.ivHead.setOnClickListener {
            //个人主页
            ARouter.getInstance().build("/my/homepage")
                .withString("from_id", UserManager.user.uid.toString())
                .navigation()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.getItem(position)?.let {
                // Dispatch goes by the item's title text, so the titles from Const.getMyList1()
                // must match the cases in listClick exactly. A title with no matching case does
                // nothing.
                listClick(it.title)
            }
        }


    }


    fun listClick(title: String) {
        when (title) {

            "陪玩认证" -> {
                // Uses the same is_real codes as the room button: certified users go to game
                // selection, uncertified ones go to real-name certification, and pending ones get
                // a toast.
                when (mUserBean?.is_real) {
                    "1" -> {//已实名认证
                        ARouter.getInstance().build("/play2/select_game").navigation()

                    }
                    "2" -> {
                        //去实名认证
                        ARouter.getInstance().build("/play/real_name").navigation()
                    }
                    "3" -> {//实名审核中

                        showToast("实名认证审核中...")
                    }
                }
            }
            "我的等级" -> {
                //我的等级
                ARouter.getInstance().build("/my/dengji").navigation()

            }
            "粉丝" -> {
                //我的粉丝
                ARouter.getInstance().build("/lib/follow_fans").withInt("selectTab", 1)
                    .navigation()
            }
            "关注" -> {
                //我的关注
                ARouter.getInstance().build("/lib/follow_fans").withInt("selectTab", 0)
                    .navigation()

            }
            "接单" -> {
                // Both order entries open one shared screen, where type "2" here shows taken
                // orders and "1" below shows placed orders. The follow/fans screen is split the
                // same way by selectTab 1 or 0.
                ARouter.getInstance().build("/play2/order_main").withString("type", "2")
                    .navigation()
            }
            "下单" -> {
                //下单记录
                ARouter.getInstance().build("/play2/order_main").withString("type", "1")
                    .navigation()
            }
            "我的钱包" -> {
                ARouter.getInstance().build("/my/money").navigation()
            }
            "收藏" -> {
                //收藏
                ARouter.getInstance().build("/my/shoucang").navigation()
            }
            "个性装扮" -> {
                //个性装扮
                ARouter.getInstance().build("/my/zhuangban").navigation()
            }
            "实名认证" -> {
                // Unlike the other is_real branches, a certified user only gets a toast here.
                when (mUserBean?.is_real) {
                    "1" -> {//已实名认证
                        showToast("已实名...")
                    }
                    "2" -> {
                        //去实名认证
                        ARouter.getInstance().build("/play/real_name").navigation()
                    }
                    "3" -> {//实名审核中

                        showToast("实名认证审核中...")
                    }
                }
            }
            "帮助与反馈" -> {
                //帮助与反馈
                ARouter.getInstance().build("/my/feedback").navigation()
            }
            "礼物收入" -> {
                //礼物收入
                ARouter.getInstance().build("/my/gift_log")
                    .withString("type", "1")
                    .withString("title", "礼物收入记录")
                    .navigation()
            }
            "礼物赠送记录" -> {
                //礼物赠送
                ARouter.getInstance().build("/my/gift_log")
                    .withString("type", "2")
                    .withString("title", "礼物赠送记录")
                    .navigation()
            }
            "关于我们" -> {
                // Opening the web page needs an attached activity, so if activity is null the tap
                // does nothing.
                activity?.let {
                    X5WebViewActivity.forward(
                        it,
                        "http://app.voiceroom.example/index/index/page_show?id=10",
                        "关于我们"
                    )
                }
            }
            "关系" -> {
                ARouter.getInstance().build("/my/guanxi_list")
                    .withString("uid", UserManager.user.uid.toString())
                    .navigation()
            }
            "设置" -> {
                ARouter.getInstance().build("/my/set").navigation()
            }
            "在线客服" -> {
                activity?.let {
                    X5WebViewActivity.forward(
                        it,
                        "https://tb.53kf.com/code/client/YOUR_53KF_CLIENT_ID/1",
                        "在线客服"
                    )
                }
            }
        }
    }
}
