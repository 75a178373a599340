/*
 * Hands the caller's map unchanged to CommonServer.api.get_room_list and returns its result.
 */
package com.bellenor.zhoumokaihei.repository

import com.bellenor.zhoumokaihei.network.CommonServer

suspend fun getRoomList(map: Map<String,String>)= CommonServer.api.get_room_list(map)
