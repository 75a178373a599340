package com.bellenor.module_live.repository

import com.bellenor.module_live.network.LiveApiServer

/**
 * 部落用户列表
 */
suspend fun get_room_user_list(rid: String) = LiveApiServer.api.get_room_user_list(rid)
