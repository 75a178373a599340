/*
 * Suspends while LiveApiServer.api.room_mykeep runs with the room id, and returns its result
 * unchanged.
 */
package com.bellenor.module_live.repository

import com.bellenor.module_live.network.LiveApiServer

suspend fun room_mykeep(rid: String)= LiveApiServer.api.room_mykeep(rid)
