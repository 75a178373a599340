/*
 * Passes open_num, rid and tid, in that order, to LiveApiServer.api.open_box and returns its
 * result.
 */
package com.bellenor.module_live.repository

import com.bellenor.module_live.network.LiveApiServer

suspend fun open_box(open_num:String,rid:String,tid:String)=LiveApiServer.api.open_box(open_num, rid, tid)
