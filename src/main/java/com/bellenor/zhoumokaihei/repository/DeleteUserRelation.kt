/*
 * Suspending wrapper that forwards rid to CommonServer.api.delete_user_relation and returns its
 * result as is.
 */
package com.bellenor.zhoumokaihei.repository

import com.bellenor.zhoumokaihei.network.CommonServer

suspend fun delete_user_relation(rid:String)= CommonServer.api.delete_user_relation(rid)
