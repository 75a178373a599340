/*
 * Passes rid and uid, in that order, to LiveApiServer.api.set_room_admin and returns its result.
 */
package com.bellenor.module_live.repository

import com.bellenor.module_live.network.LiveApiServer

suspend fun set_room_admin(rid: String, uid: String)= LiveApiServer.api.set_room_admin(rid, uid)
