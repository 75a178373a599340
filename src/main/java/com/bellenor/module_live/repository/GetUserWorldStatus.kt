/*
 * Passes rid unchanged to LiveApiServer.api.get_user_world_status and returns whatever it gives
 * back, suspending meanwhile.
 */
package com.bellenor.module_live.repository

import com.bellenor.module_live.network.LiveApiServer

suspend fun get_user_world_status(rid:String)=LiveApiServer.api.get_user_world_status(rid)
