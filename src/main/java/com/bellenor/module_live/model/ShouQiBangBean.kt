/*
 * Plain holder for user, gift and count fields, all strings defaulting to empty so no-argument
 * construction works.
 */
package com.bellenor.module_live.model

data class ShouQiBangBean(
    var uid: String = "",

    var num: String = "",

    var total_open_num: String = "",

    var add_time: String = "",

    var nick_name: String = "",

    var head_pic: String = "",

    var gift_name: String = "",

    var base_image: String = "",

    var box_type_name: String = "",

    )
