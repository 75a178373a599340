/*
 * Defaults let a no-argument call build blank Rank3UserInfo and Rank3ReceiveInfo plus empty
 * strings.
 */
package com.bellenor.module_live.model

data class Rank3ListBean(
        var user_info: Rank3UserInfo = Rank3UserInfo(),
        var receive_info: Rank3ReceiveInfo = Rank3ReceiveInfo(),
        var room_name: String = "",
        var base_image: String = "",
        var add_time: String = ""
)
