/*
 * Passes page, gift_from_type and uid in order to CommonServer.api.get_receive_gift_list and
 * returns its result.
 */
package com.bellenor.zhoumokaihei.repository

import com.bellenor.zhoumokaihei.network.CommonServer

suspend fun get_receive_gift_list(page: String, gift_from_type: String,uid:String) = CommonServer.api.get_receive_gift_list(page, gift_from_type,uid)
