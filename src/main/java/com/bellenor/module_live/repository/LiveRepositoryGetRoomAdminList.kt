package com.bellenor.module_live.repository

import com.bellenor.module_live.network.LiveApiServer

/**
 * 房间管理列表
 */
suspend fun get_room_admin_list(rid: String, uid: String) = LiveApiServer.api.get_room_admin_list(rid, uid)
