package com.bellenor.zhoumokaihei

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.lib_base.base.UserManager
import com.bellenor.zhoumokaihei.databinding.ActivityMainBinding
import com.bellenor.zhoumokaihei.module_home.tab.bang.MainBangFragment
import com.bellenor.zhoumokaihei.module_home.tab.center.CenterFragment
import com.bellenor.zhoumokaihei.module_home.tab.dynamic.MainCommunityFragment
import com.bellenor.zhoumokaihei.module_home.tab.my.MyFragment
import com.bellenor.zhoumokaihei.module_home.tab.xiaoxi.MessageFragment
import com.bellenor.zhoumokaihei.module_paidui.PaiDuiFragment
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient

/**
 * The home screen, opened by the splash and after sign-in: six tabs in the bottom bar, each a
 * fragment in fl_container. Switching hides the other tabs and shows the chosen one (added on its
 * first use), so every tab keeps its state and is told through onHiddenChanged.
 */
@Route(path = "/home/mainA")
class MainActivity : BaseDataBindingActivity<BaseViewModel, ActivityMainBinding>() {

    /**
     * A tab's place in this list is its index in newTab and in the fragment tag "tab$i".
     */
    private lateinit var tabs: List<TextView>

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun startObserve() {
    }

    override fun initData() {
        // The IM client (set up with the app key by the splash or the sign-in screen) signs in as
        // the signed-in user, whose conversations the message tab and the chat screen show. Signed in
        // on another device, the user is signed out here and sees the notice on the sign-in screen.
        RongIMClient.setConnectionStatusListener { status ->
            if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT) {
                UserManager.layout()
                ARouter.getInstance().build("/login/mainA").withInt("sign", 1).navigation()
            }
        }
        RongIM.connect(UserManager.getUser().ry_token, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String) {
            }

            override fun onError(errorCode: RongIMClient.ConnectionErrorCode) {
            }
        })
    }

    override fun initView() {
        tabs = listOf(mDataBinding.tabHome, mDataBinding.tabPaidui, mDataBinding.tabBang,
            mDataBinding.tabDynamic, mDataBinding.tabMessage, mDataBinding.tabMy)
        // The first tab, CenterFragment, is added and shown at start.
        switchTab(0)
    }

    override fun initEvent() {
        // index is captured per tab, so every click switches to that tab's own fragment.
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { switchTab(index) } }
    }

    /**
     * Index 5, and any index above it, gives MyFragment.
     */
    private fun newTab(index: Int): Fragment = when (index) {
        0 -> CenterFragment()
        1 -> PaiDuiFragment()
        2 -> MainBangFragment()
        3 -> MainCommunityFragment()
        4 -> MessageFragment()
        else -> MyFragment()
    }

    // Tabs are found by tag, so the ones the system restores after a recreation are reused.
    private fun switchTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        for (i in tabs.indices) {
            val fragment = supportFragmentManager.findFragmentByTag("tab$i")
            if (i != index) {
                // A tab that was never added has nothing to hide.
                fragment?.let { transaction.hide(it) }
            } else if (fragment == null) {
                transaction.add(R.id.fl_container, newTab(i), "tab$i")
            } else {
                transaction.show(fragment)
            }
        }
        transaction.commit()
        // Exactly one tab is marked selected: the chosen one.
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == index }
    }
}
