/*
 * Suspends while LiveApiServer.api.remove_mykeep runs with the room id, and returns its result
 * unchanged.
 */
package com.bellenor.module_live.repository

import com.bellenor.module_live.network.LiveApiServer

suspend fun remove_mykeep(rid: String)=LiveApiServer.api.remove_mykeep(rid)
