package com.bellenor.module_live.repository

import com.bellenor.module_live.network.LiveApiServer

/**
 * 开宝箱次数
 */
suspend fun get_user_box_count(type: String) = LiveApiServer.api.get_user_box_count(type)
