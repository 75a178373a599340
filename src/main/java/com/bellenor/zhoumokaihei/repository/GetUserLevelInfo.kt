/*
 * Suspending call with no arguments that returns CommonServer.api.get_user_level_info's result.
 */
package com.bellenor.zhoumokaihei.repository

import com.bellenor.zhoumokaihei.network.CommonServer

suspend fun get_user_level_info() = CommonServer.api.get_user_level_info()
