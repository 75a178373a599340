/*
 * Binds each withdrawal log entry to a row of item_log_tixian: a fixed label followed by
 * status_desc in parentheses, add_time formatted through TimeUtil.toDateYmdHan3, and money with a
 * leading plus sign.
 */
package com.bellenor.zhoumokaihei.module_my.log.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bellenor.lib_base.util.TimeUtil
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.module_my.model.TiXianLogBean

class TiXianLogAdapter : BaseQuickAdapter<TiXianLogBean, BaseViewHolder>(R.layout.item_log_tixian,ArrayList()) {
    override fun convert(helper: BaseViewHolder, item: TiXianLogBean) {
        helper.setText(R.id.tv_title, "提现 (${item.status_desc})").setText(R.id.tv_title2,
            TimeUtil.toDateYmdHan3(item.add_time)).setText(R.id.tv_title3, "+${item.money}")
    }
}
