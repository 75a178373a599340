/*
 * Suspending call that passes page and gift_from_type straight to CommonServer.api and returns its
 * result.
 */
package com.bellenor.zhoumokaihei.repository

import com.bellenor.zhoumokaihei.network.CommonServer

suspend fun get_receive_gift_user_list(page: String, gift_from_type: String) =
    CommonServer.api.get_receive_gift_user_list(page, gift_from_type)
