/*
 * Embeds the chat conversation list as a child fragment and wires the three header icons to routed
 * screens. initView swaps ConversationListFragment into R.id.container, and initEvent attaches the
 * click handlers. Both the follow and fans icons open the same follow_fans route and differ only
 * in the selectTab extra, 0 or 1, while the third icon opens the block list.
 */
package com.bellenor.zhoumokaihei.module_home.tab.xiaoxi

import android.widget.ImageView

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.bellenor.lib_base.base.BaseDataBindingFragment
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.zhoumokaihei.R

import io.rong.imkit.conversationlist.ConversationListFragment

class MessageFragment(): BaseDataBindingFragment<BaseViewModel, ViewDataBinding>() {
    override fun initView() {
        var fragment: Fragment = ConversationListFragment()
        var childFragmentManager = childFragmentManager
        var fragmentTransaction = childFragmentManager.beginTransaction()
        // Uses replace rather than add, so only one conversation list sits in the container if
        // initView runs again.
        fragmentTransaction.replace(R.id.container, fragment)
        fragmentTransaction.commit()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_message
    }

    override fun initEvent() {
        // requireView throws if the fragment's view does not exist yet, so initEvent must run
        // after the layout is inflated.
        requireView().findViewById<ImageView>(R.id.iv_guanzhu).setOnClickListener {
            ARouter.getInstance().build("/lib/follow_fans").withInt("selectTab", 0).navigation()
        }
        requireView().findViewById<ImageView>(R.id.iv_fensi).setOnClickListener { ARouter.getInstance().build("/lib/follow_fans").withInt("selectTab", 1).navigation() }
        requireView().findViewById<ImageView>(R.id.iv_black).setOnClickListener { ARouter.getInstance().build("/my/black").navigation() }
    }

    override fun initData() {

    }

    override fun startObserve() {

    }
}
