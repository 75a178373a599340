package com.bellenor.module_live.repository

import com.bellenor.module_live.network.LiveApiServer

/**
 *获取部落用户vip列表
 */
suspend fun get_room_user_vip(rid: String) = LiveApiServer.api.get_room_user_vip(rid)
