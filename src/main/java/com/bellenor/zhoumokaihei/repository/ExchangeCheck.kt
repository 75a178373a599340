/*
 * Forwards money unchanged to CommonServer.api.exchangeCheck and returns whatever that call
 * yields.
 */
package com.bellenor.zhoumokaihei.repository

import com.bellenor.zhoumokaihei.network.CommonServer

suspend fun exchangeCheck(money: String) = CommonServer.api.exchangeCheck(money)
