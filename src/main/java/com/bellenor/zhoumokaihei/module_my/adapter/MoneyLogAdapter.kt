/*
 * Renders one balance-change record as a row with its remark, the time it was added, and the
 * change value as given.
 */
package com.bellenor.zhoumokaihei.module_my.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bellenor.lib_base.util.TimeUtil
import com.bellenor.zhoumokaihei.R
import com.bellenor.zhoumokaihei.module_my.model.MoneyLogBean

class MoneyLogAdapter : BaseQuickAdapter<MoneyLogBean, BaseViewHolder>(R.layout.item_log_money,
        ArrayList()
) {
    override fun convert(helper: BaseViewHolder, item: MoneyLogBean) {
        helper.setText(R.id.tv_title, item.remarks)
            .setText(R.id.tv_title2, TimeUtil.toDateYmdHan3(item.add_time.toLong()))
            .setText(R.id.tv_title3, item.change_value)
    }
}
