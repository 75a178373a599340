package com.bellenor.module_live.repository

import com.bellenor.module_live.network.LiveApiServer

/**
 * 部落专属表情列表
 */
suspend fun get_room_emoji() = LiveApiServer.api.get_room_emoji(1, 99)
