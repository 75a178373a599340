/*
 * Binds one collected room to a row with its cover, name and labelled room number, and makes the
 * enter button report taps.
 */
package com.bellenor.zhoumokaihei.module_my.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.module_my.model.CollectRoomListBean

class ShouCangRoomAdapter : BaseQuickAdapter<CollectRoomListBean, BaseViewHolder>(R.layout.item_shoucang,
        ArrayList()
) {
    override fun convert(helper: BaseViewHolder, item: CollectRoomListBean) {
        Glide.with(mContext).load(item.room_cover).into(helper.getView(R.id.iv_img))
        helper.setText(R.id.tv_title, item.room_name)
            .setText(R.id.tv_title2, "ID："+item.room_number.toString())
        // A tap on tv_enter goes to the adapter's item-child click listener, separate from the row
        // click, so entering a room can be handled apart from selecting the row.
        helper.addOnClickListener(R.id.tv_enter)
    }
}
