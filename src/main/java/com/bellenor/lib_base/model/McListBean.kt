/*
 * Groups owner, host and listed McInfo entries; every field has a non-null default.
 */
package com.bellenor.lib_base.model

data class McListBean(
    var owner_info: McInfo = McInfo(),
    var host_info: McInfo =  McInfo(),
    var mc_list: MutableList<McInfo> =  mutableListOf()
)
