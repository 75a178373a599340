/*
 * Fills one sub-row of a gift log with the gift's name and count, its total price with a fixed
 * unit suffix, and the gift image.
 */
package com.bellenor.zhoumokaihei.module_my.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.module_my.model.GiftLogSubBean

class GiftLogSubAdapter : BaseQuickAdapter<GiftLogSubBean, BaseViewHolder>(
        R.layout.item_gift_log_list_sub,
        ArrayList()
) {
    override fun convert(helper: BaseViewHolder, item: GiftLogSubBean) {
        // The name and count are joined with an x, so a gift sent 3 times shows as the name
        // followed by "x3".
        helper.setText(R.id.tv_title2, item.gift_name+"x"+item.gift_num)
            .setText(R.id.tv_title3, item.gift_total_price+"金币")

        Glide.with(mContext).load(item.base_image).into(helper.getView(R.id.iv_img))

    }
}
