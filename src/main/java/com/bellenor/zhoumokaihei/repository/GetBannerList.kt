/*
 * Takes no arguments, suspends on CommonServer.api.get_banner_list and returns its result.
 */
package com.bellenor.zhoumokaihei.repository

import com.bellenor.zhoumokaihei.network.CommonServer

suspend fun get_banner_list()= CommonServer.api.get_banner_list()
