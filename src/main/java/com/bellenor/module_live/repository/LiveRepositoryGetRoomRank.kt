package com.bellenor.module_live.repository

import android.text.TextUtils
import com.bellenor.module_live.network.LiveApiServer

/**
 * 贡献榜，没有有效房间号时取用户榜
 */
suspend fun get_room_rank(rid: String, time: String, type: String) = if (TextUtils.isEmpty(rid) || rid == "null") LiveApiServer.api.get_user_rank(rid, time, type) else LiveApiServer.api.get_room_rank(rid, time, type)
