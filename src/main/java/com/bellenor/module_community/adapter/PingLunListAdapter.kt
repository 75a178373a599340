/*
 * Binds each PingLunBean to an item_pinglun row, loading head_pic into iv_img with Glide and no_tu
 * as placeholder and error image, then filling the name and text views.
 */
package com.bellenor.module_community.adapter

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bellenor.module_community.R
import com.bellenor.module_community.model.PingLunBean

class PingLunListAdapter : BaseQuickAdapter<PingLunBean, BaseViewHolder>(R.layout.item_pinglun, ArrayList()) {
    override fun convert(helper: BaseViewHolder, item: PingLunBean) {
        Glide.with(mContext)
            .load(item.head_pic)
            .placeholder(R.mipmap.no_tu)
            .error(R.mipmap.no_tu)
            .into(helper.getView<View>(R.id.iv_img) as ImageView)

        // setText returns the holder, so both text views are set in one chain.
        helper.setText(R.id.tv_name, item.nick_name)
            .setText(R.id.tv_text, item.content)
    }
}
