/*
 * Passes rid and uid, in that order, to LiveApiServer.api.room_owner_down_micro and returns its
 * result.
 */
package com.bellenor.module_live.repository

import com.bellenor.module_live.network.LiveApiServer

suspend fun room_owner_down_micro(rid:String,uid:String)= LiveApiServer.api.room_owner_down_micro(rid,uid)
