/*
 * Suspending call that passes one page string to CommonServer.api.get_user_integral_log_list
 * unchanged.
 */
package com.bellenor.zhoumokaihei.repository

import com.bellenor.zhoumokaihei.network.CommonServer

suspend fun get_user_integral_log_list(page: String) = CommonServer.api.get_user_integral_log_list(page)
