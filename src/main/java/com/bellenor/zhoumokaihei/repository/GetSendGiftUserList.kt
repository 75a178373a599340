/*
 * Suspending call that passes page and gift_from_type straight to
 * CommonServer.api.get_send_gift_user_list.
 */
package com.bellenor.zhoumokaihei.repository

import com.bellenor.zhoumokaihei.network.CommonServer

suspend fun get_send_gift_user_list(page: String, gift_from_type: String) =
    CommonServer.api.get_send_gift_user_list(page, gift_from_type)
