/*
 * Suspends on CommonServer.api.exchange, passing the money string through and returning its
 * result.
 */
package com.bellenor.zhoumokaihei.repository

import com.bellenor.zhoumokaihei.network.CommonServer

suspend fun exchange(money: String) = CommonServer.api.exchange(money)
