/*
 * Holds one gift entry as mutable strings that all default to empty, price included.
 */
package com.bellenor.module_live.model

data class BoxJiangChiBean (
    var gid :String  = "", //gid:"礼物ID"
    var gift_name :String = "", //gift_name:"礼物名称"
    var gift_price :String = "", //gift_price:"礼物价格"
    var base_image :String = "", //base_image:"静态礼物图片"
    var play_image :String = "" //play_image:"礼物动图"
        ) {
}
