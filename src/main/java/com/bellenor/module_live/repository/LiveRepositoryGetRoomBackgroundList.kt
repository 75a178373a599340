package com.bellenor.module_live.repository

import com.bellenor.module_live.network.LiveApiServer

/**
 * 房间背景列表
 */
suspend fun get_room_background_list() = LiveApiServer.api.get_room_background_list()
