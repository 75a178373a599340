package com.bellenor.module_live.repository

import com.bellenor.module_live.network.LiveApiServer

/**
 * 获取用户信息
 */
suspend fun get_other_user(rid: String, uid: String) = LiveApiServer.api.get_other_user(rid, uid)
