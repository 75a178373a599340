/*
 * Passes rid unchanged to LiveApiServer.api.host_down_micro and returns its result, so call it
 * from a coroutine.
 */
package com.bellenor.module_live.repository

import com.bellenor.module_live.network.LiveApiServer

suspend fun host_down_micro(rid:String)=LiveApiServer.api.host_down_micro(rid)
