/*
 * Holds out_amount, in_amount and rate as strings, each defaulting to empty.
 */
package com.bellenor.module_live.model

data class BoxBaoLvBean(
    var out_amount: String = "",
    var in_amount: String = "",
    var rate: String = ""
)
