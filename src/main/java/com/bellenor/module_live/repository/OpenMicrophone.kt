/*
 * Passes rid and the Int position to LiveApiServer.api.open_microphone and returns its result,
 * suspending meanwhile.
 */
package com.bellenor.module_live.repository

import com.bellenor.module_live.network.LiveApiServer

suspend fun open_microphone(rid:String,position: Int)=LiveApiServer.api.open_microphone(rid,position)
