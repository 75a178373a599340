/*
 * Binds each gift-log record to one list row, showing the sender's nickname, uid, total sent
 * amount and last send date as text, plus the sender's avatar image.
 */
package com.bellenor.zhoumokaihei.module_my.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bellenor.lib_base.util.TimeUtil
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.module_my.model.GiftLogBean

class GiftLogAdapter : BaseQuickAdapter<GiftLogBean, BaseViewHolder>(R.layout.item_gift_log_list,
        ArrayList()
) {
    override fun convert(helper: BaseViewHolder, item: GiftLogBean) {
        // Each setter returns the holder, so the calls chain. The uid gets a fixed label in front,
        // and the last send time is formatted by TimeUtil.toDateYmd.
        helper.setText(R.id.tv_title, item.send_user_info.nick_name)
            .setText(R.id.tv_id, "ID："+item.send_user_info.uid.toString())
            .setText(R.id.tv_num, item.total_send_amount)
            .setText(R.id.tv_time, TimeUtil.toDateYmd(item.last_send_time))
        // The launcher icon shows while the avatar loads, and it stays if the load fails.
        Glide.with(mContext).load(item.send_user_info.head_pic).error(R.mipmap.ic_launcher_app).placeholder(R.mipmap.ic_launcher_app)
            .into(helper.getView(R.id.iv_img))


    }
}
