/*
 * Holds an Int hot_value_day and a list of RankListBean entries, defaulting to zero and empty.
 */
package com.bellenor.module_live.model

data class RankBean(
    var hot_value_day:Int =0,
    var list:List<RankListBean> = ArrayList()
)
