/*
 * Passes page and type unchanged to LiveApiServer.api.get_user_rank and returns its result, so
 * call it from a coroutine.
 */
package com.bellenor.module_live.repository

import com.bellenor.module_live.network.LiveApiServer

suspend fun get_user_rank(page:String,type:String)=LiveApiServer.api.get_user_rank(page,type)
