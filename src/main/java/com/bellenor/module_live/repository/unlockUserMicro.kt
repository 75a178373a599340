/*
 * Passes rid and uid, in that order, to LiveApiServer.api.unlock_user_micro and returns its
 * result.
 */
package com.bellenor.module_live.repository

import com.bellenor.module_live.network.LiveApiServer

suspend fun unlock_user_micro(rid: String, uid: String)= LiveApiServer.api.unlock_user_micro(rid, uid)
