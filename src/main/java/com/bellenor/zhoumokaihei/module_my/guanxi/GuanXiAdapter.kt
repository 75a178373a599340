/*
 * Binds each relation entry to an item_guanxi row: the received user's avatar (loaded with Glide)
 * and nickname, plus the entry's uid as an ID line.
 */
package com.bellenor.zhoumokaihei.module_my.guanxi

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.module_my.model.UserRelationListBean

class GuanXiAdapter(private val showDel: Boolean) : BaseQuickAdapter<UserRelationListBean, BaseViewHolder>(R.layout.item_guanxi, ArrayList()) {


    override fun convert(helper: BaseViewHolder, item: UserRelationListBean) {
        Glide.with(mContext).load(item.reciveduser_info.head_pic).into(helper.getView<ImageView>(R.id.fresco_image))
        helper.setText(R.id.tv_title, item.reciveduser_info.nick_name)
                .setText(R.id.tv_title2, "ID："+item.uid)
        // Clicks on tv_jiechu go to the adapter's child-click listener, and the view is shown only
        // when showDel is true.
        helper.addOnClickListener(R.id.tv_jiechu)
        helper.setGone(R.id.tv_jiechu, showDel)

    }
}
