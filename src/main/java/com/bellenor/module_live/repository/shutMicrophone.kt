/*
 * Passes rid and the Int position to LiveApiServer.api.shut_microphone and returns its result
 * unchanged.
 */
package com.bellenor.module_live.repository

import com.bellenor.module_live.network.LiveApiServer

suspend fun shut_microphone(rid: String, position: Int)= LiveApiServer.api.shut_microphone(rid, position)
