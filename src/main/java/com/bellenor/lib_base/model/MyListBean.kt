/*
 * Pairs an Int image value with a title; both are read-only with defaults.
 */
package com.bellenor.lib_base.model

data class MyListBean(
  val img:Int =0,
  val title:String =""
)
