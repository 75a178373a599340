/*
 * Binds each balance-exchange log entry to a row of item_log_duihuan: a fixed title, add_time
 * shown as it arrives, and the amount written as a minus sign followed by money and the word for
 * balance.
 */
package com.bellenor.zhoumokaihei.module_my.log.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.module_my.model.DuiHuanLogBean

class DuiHuanLogAdapter : BaseQuickAdapter<DuiHuanLogBean, BaseViewHolder>(R.layout.item_log_duihuan,ArrayList()) {
    override fun convert(helper: BaseViewHolder, item: DuiHuanLogBean) {
        helper.setText(R.id.tv_title, "余额兑换").setText(R.id.tv_title2, item.add_time).setText(R.id.tv_title3, "-"+item.money+"余额")
    }
}
