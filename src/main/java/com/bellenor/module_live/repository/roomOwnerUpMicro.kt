/*
 * Passes rid, uid and micro_id, in that order, to LiveApiServer.api.room_owner_up_micro and
 * returns its result.
 */
package com.bellenor.module_live.repository

import com.bellenor.module_live.network.LiveApiServer

suspend fun room_owner_up_micro(rid:String,uid:String,micro_id:String)=
    LiveApiServer.api.room_owner_up_micro(rid,uid,micro_id)
