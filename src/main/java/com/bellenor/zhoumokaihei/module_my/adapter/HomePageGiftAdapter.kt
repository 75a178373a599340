/*
 * Shows one gift a user has received on the home page: the count as "x" plus the number, the gift
 * name, the unit price with a fixed currency suffix, and the gift image.
 */
package com.bellenor.zhoumokaihei.module_my.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.module_my.model.UserGiftList

class HomePageGiftAdapter : BaseQuickAdapter<UserGiftList, BaseViewHolder>(R.layout.item_homepage_gift,
        ArrayList()
) {
    override fun convert(helper: BaseViewHolder, item: UserGiftList) {
        helper.setText(R.id.tv_num, "x"+item.gift_total_sum.toString())
            .setText(R.id.tv_title1, item.gift_name)
            .setText(R.id.tv_title2, item.gift_price+"金币")

        // If the image load fails, the no_tu drawable is shown instead.
        Glide.with(mContext).load(item.base_image).error(R.mipmap.no_tu).into(helper.getView(R.id.iv_img))
    }
}
