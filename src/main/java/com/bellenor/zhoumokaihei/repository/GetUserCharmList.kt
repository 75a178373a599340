/*
 * Suspending call that hands the untyped map, as given, to CommonServer.api.get_user_charm_list.
 */
package com.bellenor.zhoumokaihei.repository

import com.bellenor.zhoumokaihei.network.CommonServer

suspend fun get_user_charm_list(map: Map<*, *>) = CommonServer.api.get_user_charm_list(map)
