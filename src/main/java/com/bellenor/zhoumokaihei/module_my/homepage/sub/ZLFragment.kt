/*
 * Shows a user's profile fields and received-gift grid from a UserHomePageBean passed in the
 * fragment's arguments. getIn stores the bean under "userData"; initView reads it back, fills the
 * bound text views and feeds the gift list to a four-column grid.
 */
package com.bellenor.zhoumokaihei.module_my.homepage.sub

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bellenor.lib_base.base.BaseDataBindingFragment
import com.bellenor.lib_base.base.BaseViewModel
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.databinding.FragmentZlBinding
import com.bellenor.zhoumokaihei.module_my.adapter.HomePageGiftAdapter
import com.bellenor.zhoumokaihei.module_my.model.UserHomePageBean

//个人档案
class ZLFragment : BaseDataBindingFragment<BaseViewModel, FragmentZlBinding>() {

    /**
     * Returns a new instance carrying the bean as a Serializable under "userData", the key
     * initView reads; the instance it is called on is left unchanged.
     */
    fun getIn(userData: UserHomePageBean): ZLFragment {
        val fragment = ZLFragment()
        val bundle = Bundle()
        bundle.putSerializable("userData", userData)
        fragment.arguments = bundle
        return fragment
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_zl
    }

    override fun initView() {
        val arguments = requireArguments()
        // requireArguments throws if no arguments were set, and the cast fails if "userData" is
        // absent, so the fragment must come from getIn.
        val bean = arguments.getSerializable("userData") as UserHomePageBean
        mDataBinding.birthday.text = bean.birthday
        mDataBinding.hobby.text = bean.hobby
        // Only the string "1" maps to 男; any other value, including empty, shows 女.
        mDataBinding.sexStr.text = if (bean.sex == "1") "男" else "女"
        mDataBinding.sige.text = bean.autograph

        homePageGiftAdapter = HomePageGiftAdapter()
        view!!.findViewById<RecyclerView>(R.id.rvGift).layoutManager =
            GridLayoutManager(activity, 4)
        view!!.findViewById<RecyclerView>(R.id.rvGift).adapter = homePageGiftAdapter
        homePageGiftAdapter.setNewData(bean.receive_gift_list)
        // The empty-state view is only ever made visible here, never hidden.
        if (bean.receive_gift_list.size == 0) {
            view!!.findViewById<LinearLayout>(R.id.ll_nodata3).visibility = View.VISIBLE
        }
    }

    override fun initData() {

    }

    override fun initEvent() {

    }

    override fun startObserve() {

    }

    lateinit var homePageGiftAdapter: HomePageGiftAdapter
}
