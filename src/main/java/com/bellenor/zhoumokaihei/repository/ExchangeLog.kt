/*
 * Passes the page string straight to CommonServer.api.exchange_log and returns its result.
 */
package com.bellenor.zhoumokaihei.repository

import com.bellenor.zhoumokaihei.network.CommonServer

suspend fun exchange_log(page:String) = CommonServer.api.exchange_log(page)
