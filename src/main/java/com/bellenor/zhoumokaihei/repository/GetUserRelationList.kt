/*
 * Suspending call that passes one type string to CommonServer.api.get_user_relation_list
 * unchanged.
 */
package com.bellenor.zhoumokaihei.repository

import com.bellenor.zhoumokaihei.network.CommonServer

suspend fun get_user_relation_list(type: String) = CommonServer.api.get_user_relation_list(type)
