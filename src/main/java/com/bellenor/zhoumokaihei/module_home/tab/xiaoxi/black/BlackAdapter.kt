/*
 * Binds each BlackBean to an item_black row, showing the avatar, the nick name and the uid
 * prefixed with "ID：".
 */
package com.bellenor.zhoumokaihei.module_home.tab.xiaoxi.black

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.module_home.model.BlackBean

import java.util.ArrayList

class BlackAdapter:BaseQuickAdapter<BlackBean, BaseViewHolder>(R.layout.item_black,ArrayList()) {
    override fun convert(helper: BaseViewHolder, item: BlackBean) {
        Glide.with(mContext).load(item.head_pic).into(helper.getView<ImageView>(R.id.iv_icon))
        helper.setText(io.rong.imkit.R.id.tv_title,item.nick_name)
            .setText(R.id.tv_title2,"ID："+item.uid)
        // Registering tv_enter as a child click is what lets BlackListActivity's
        // setOnItemChildClickListener receive taps on this button.
        helper.addOnClickListener(R.id.tv_enter)
    }

}
