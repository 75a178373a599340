/*
 * Holds one gift entry as a mutable data class whose string fields default to empty and page to 0.
 */
package com.bellenor.module_live.model

/**
 * mView has no default, so each construction must supply it, and it takes part in equals and
 * hashCode.
 */
data class GiftsBean(
    var gid:String="",
    var type:String="",
    var checked:Boolean=false,
    var gift_name:String="",
    var gift_price:String="",
    var base_image:String="",
    var play_image:String="",
    var is_public_screen:String="",
    var is_public_server:String="",
    var mView:Any,
    var page:Int=0,
    var level_name:String=""
)
