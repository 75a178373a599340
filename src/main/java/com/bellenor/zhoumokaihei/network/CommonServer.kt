/*
 * Holds one CommonApiService proxy, created from RequestService.retrofit on first access.
 */
package com.bellenor.zhoumokaihei.network

import com.bellenor.lib_base.http.RequestService

object CommonServer {

    val api by lazy {
        RequestService.retrofit.create(CommonApiService::class.java)
    }
}
