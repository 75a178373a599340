/*
 * Suspending call that passes type plus the fixed second argument "100" to CommonServer.api.
 */
package com.bellenor.zhoumokaihei.repository

import com.bellenor.zhoumokaihei.network.CommonServer

suspend fun get_user_decorate_list(type: String) = CommonServer.api.get_user_decorate_list(type, "100")
