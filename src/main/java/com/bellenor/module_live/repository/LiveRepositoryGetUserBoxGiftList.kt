package com.bellenor.module_live.repository

import com.bellenor.module_live.network.LiveApiServer

/**
 * 宝箱礼物配置
 */
suspend fun get_user_box_gift_list(page: String, box_type: String) = LiveApiServer.api.get_user_box_gift_list(page, box_type)
