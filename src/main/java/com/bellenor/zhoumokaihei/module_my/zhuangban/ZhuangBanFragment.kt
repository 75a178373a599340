/*
 * Lists the decorations of one type in a four-column grid, with the type taken from the string
 * "type" argument that getInstance writes. Tapping an item's button cancels it if it is in use and
 * sets it otherwise. Each setDecorateDate emission reloads the list for the same type.
 */
package com.bellenor.zhoumokaihei.module_my.zhuangban

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.bellenor.lib_base.base.BaseDataBindingFragment
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.databinding.ZhuangbanRecyclerviewNorefBinding
import com.bellenor.zhoumokaihei.module_my.model.ZhungBanBean

class ZhuangBanFragment : BaseDataBindingFragment<ZhuangBanViewModel,ZhuangbanRecyclerviewNorefBinding>() {

    companion object {
        fun getInstance(tag: Int): ZhuangBanFragment {
            val fragment = ZhuangBanFragment()
            val bundle = Bundle()
            // The tag is stored as a string, so getInstance(3) stores "3", and that string is
            // passed directly to getUserDecorateList.
            bundle.putString("type", "" + tag)
            fragment.arguments = bundle
            return fragment
        }
    }
    private lateinit var adapter:ZhuangBan1Adapter
    override fun initView() {

    }

    override fun initData() {
         adapter = ZhuangBan1Adapter()
        val layoutManager = GridLayoutManager(context, 4)
        mDataBinding.recyclerView.setLayoutManager(layoutManager)
        mDataBinding.recyclerView.setAdapter(adapter)

        // The lambda's adapter parameter shadows the field, but both refer to the same adapter
        // that owns the clicked item.
        adapter.setOnItemChildClickListener { adapter, view, i ->
            var zhungBanBean = adapter.data[i] as ZhungBanBean
            if (zhungBanBean.is_using == 1){
                viewModel.cancel_user_decorate(zhungBanBean.udid)
            }else{
                viewModel.set_user_decorate(zhungBanBean.udid)
            }


        }

        // If the arguments or the type are missing, the initial load is skipped and the grid stays
        // empty, though the click listener is already set.
        val bundle = arguments ?: return
        val type = bundle.getString("type") ?: return
        viewModel.getUserDecorateList(type)

    }

    override fun initEvent() {

    }



    override fun startObserve() {
        viewModel.zhungBanBean.observe(this,androidx.lifecycle.Observer {
            if (0 == it.size){
                mDataBinding.llNodata.visibility = View.VISIBLE
            }
            adapter.setNewData(it)

        })
        // The emitted value is ignored; any change result triggers a reload of the whole list from
        // the same argument.
        viewModel.setDecorateDate.observe(this,androidx.lifecycle.Observer {

            val bundle = arguments ?: return@Observer
            val type = bundle.getString("type") ?: return@Observer
            viewModel.getUserDecorateList(type)

        })
    }



    override fun getLayoutId(): Int {
        return R.layout.zhuangban_recyclerview_noref
    }
}
