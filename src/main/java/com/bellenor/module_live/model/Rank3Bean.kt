/*
 * Holds a ranking list plus one separate entry.
 */
package com.bellenor.module_live.model

import java.util.ArrayList

data class Rank3Bean(
    var list: List<Rank3ListBean> = ArrayList(),
    var one: Rank3ListBean = Rank3ListBean()
)
