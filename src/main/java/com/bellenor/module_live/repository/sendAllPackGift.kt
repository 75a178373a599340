/*
 * Passes rid and recived_uid to LiveApiServer.api.send_all_pack_gift and returns its result
 * unchanged.
 */
package com.bellenor.module_live.repository

import com.bellenor.module_live.network.LiveApiServer

suspend fun send_all_pack_gift(rid:String,recived_uid:String)= LiveApiServer.api.send_all_pack_gift(rid,recived_uid)
