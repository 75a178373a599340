/*
 * Binds each transfer record to a row of item_log_zhuanzeng showing the sender's nick name with
 * the remarks, the sender's ID, change_value as given, the formatted date and the sender's avatar.
 */
package com.bellenor.zhoumokaihei.module_my.log.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bellenor.lib_base.util.GlideUtil
import com.bellenor.lib_base.util.TimeUtil
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.module_my.model.ZengSongBean

class ZhuanZengLogAdapter : BaseQuickAdapter<ZengSongBean, BaseViewHolder>(R.layout.item_log_zhuanzeng,ArrayList()) {
    override fun convert(helper: BaseViewHolder, item: ZengSongBean) {
        helper.setText(R.id.tv_title, "${item.from_user_info.nick_name}(${item.remarks})")
            .setText(R.id.tv_title4, TimeUtil.toDateYmdHan3(item.add_time.toLong())).setText(R.id.tv_title3, item.change_value)
            .setText(R.id.tv_title2, "ID：${item.from_uid}");
        // Loads the sender's head_pic into v_img through GlideUtil, using the adapter's mContext.
        GlideUtil.loadImglogo(mContext, item.from_user_info.head_pic, helper.getView(R.id.v_img))

    }
}
