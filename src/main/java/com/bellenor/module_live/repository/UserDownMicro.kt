/*
 * Suspend wrapper forwarding a rid to LiveApiServer.api.user_down_micro.
 */
package com.bellenor.module_live.repository

import com.bellenor.module_live.network.LiveApiServer

suspend fun user_down_micro(
        rid: String) = LiveApiServer.api.user_down_micro(rid)
