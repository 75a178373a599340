/*
 * Calls LiveApiServer.api.player_index with no arguments and returns its result, suspending until
 * that call finishes.
 */
package com.bellenor.module_live.repository

import com.bellenor.module_live.network.LiveApiServer

suspend fun player_index()=LiveApiServer.api.player_index()
