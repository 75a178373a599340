/*
 * Passes rid and uid, in that order, to LiveApiServer.api.out_room and returns its result.
 */
package com.bellenor.module_live.repository

import com.bellenor.module_live.network.LiveApiServer

suspend fun out_room(rid:String,uid:String)=LiveApiServer.api.out_room(rid,uid)
