/*
 * Passes page and type unchanged to LiveApiServer.api.get_user_rank3 and returns its result, so
 * call it from a coroutine.
 */
package com.bellenor.module_live.repository

import com.bellenor.module_live.network.LiveApiServer

suspend fun get_user_rank3(page:String,type:String)=LiveApiServer.api.get_user_rank3(page,type)
