/*
 * Suspend wrapper passing a caller-built string map straight to user_edit_room.
 */
package com.bellenor.module_live.repository

import com.bellenor.module_live.network.LiveApiServer

suspend fun user_edit_room(
        map: MutableMap<String, String>) = LiveApiServer.api.user_edit_room(map)
