/*
 * Groups search results into user and room lists, each empty by default.
 */
package com.bellenor.zhoumokaihei.module_home.model

import java.util.ArrayList

data class SearchBean(
    val user: ArrayList<SearchUserBean> = ArrayList<SearchUserBean>(),
    val room: ArrayList<SearchRoomBean> = ArrayList<SearchRoomBean>()
)
