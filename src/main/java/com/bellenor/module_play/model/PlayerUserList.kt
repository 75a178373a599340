/*
 * Mutable user record whose properties all have defaults; game_list starts as a new empty list.
 */
package com.bellenor.module_play.model

import java.util.ArrayList

data class PlayerUserList(
  var uid:String ="" ,
  var head_pic:String ="",
  var sex:String="",
  var palyer_order_count:String="",
  var nick_name:String="",
  var game_list:ArrayList<String> = arrayListOf()
)
