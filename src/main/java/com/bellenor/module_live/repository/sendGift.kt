/*
 * Passes all five string arguments, in order, to LiveApiServer.api.send_gift and returns its
 * result unchanged.
 */
package com.bellenor.module_live.repository

import com.bellenor.module_live.network.LiveApiServer

suspend fun send_gift(gid:String,rid:String,to_uid_list:String,num:String,pack:String)=
    LiveApiServer.api.send_gift(gid,rid,to_uid_list,num,pack)
