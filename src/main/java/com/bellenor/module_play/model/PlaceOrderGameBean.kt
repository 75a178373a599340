/*
 * Groups a PlaceOrderPlayInfoBean with a list of PlaceOrderPlayGameListBean, and each defaults to
 * a fresh empty object.
 */
package com.bellenor.module_play.model

import java.util.ArrayList

data class PlaceOrderGameBean(
    val palyer_info: PlaceOrderPlayInfoBean = PlaceOrderPlayInfoBean(),
    val palyer_game_list: ArrayList<PlaceOrderPlayGameListBean> = arrayListOf()
)
