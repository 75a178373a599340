package com.bellenor.module_live.repository

import com.bellenor.module_live.network.LiveApiServer

/**
 * 麦位列表
 */
suspend fun get_room_micro_info(rid: String) = LiveApiServer.api.get_room_micro_info(rid)
