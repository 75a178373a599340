/*
 * Holds one ranking list, empty by default when no list is supplied.
 */
package com.bellenor.module_live.model

data class Rank4Bean (
    var list:List<Rank4ListBean>  = ArrayList()
)
