package com.bellenor.module_live.repository

import com.bellenor.module_live.network.LiveApiServer

/**
 * 单个表情
 */
suspend fun get_room_emoji_info(eid: String) = LiveApiServer.api.get_room_emoji_info(eid)
