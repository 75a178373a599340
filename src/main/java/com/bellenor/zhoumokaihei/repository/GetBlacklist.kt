/*
 * Argument-free suspending call that returns whatever CommonServer.api.get_blacklist produces.
 */
package com.bellenor.zhoumokaihei.repository

import com.bellenor.zhoumokaihei.network.CommonServer

suspend fun get_blacklist()= CommonServer.api.get_blacklist()
