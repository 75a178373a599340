/*
 * Suspend wrapper forwarding a rid and micro_id unchanged to user_up_micro.
 */
package com.bellenor.module_live.repository

import com.bellenor.module_live.network.LiveApiServer

suspend fun user_up_micro(
        rid: String,
        micro_id: String,
) = LiveApiServer.api.user_up_micro(rid, micro_id)
