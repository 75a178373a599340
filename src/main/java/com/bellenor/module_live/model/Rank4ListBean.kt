/*
 * Combines user and receiver info with string rank value and order, defaulting to empty.
 */
package com.bellenor.module_live.model

data class Rank4ListBean (
    var user_info:Rank4UserInfo  = Rank4UserInfo(),
    var receive_info:Rank4ReceiveInfo  = Rank4ReceiveInfo(),
    var rank_value:String  = "",
    var rank_order:String  = ""
)
