/*
 * Suspending call that passes page, gift_from_type and uid straight to
 * CommonServer.api.get_send_gift_list.
 */
package com.bellenor.zhoumokaihei.repository

import com.bellenor.zhoumokaihei.network.CommonServer

suspend fun get_send_gift_list(page: String, gift_from_type: String, uid: String) =
    CommonServer.api.get_send_gift_list(page, gift_from_type, uid)
