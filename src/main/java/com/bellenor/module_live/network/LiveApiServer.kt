/*
 * Builds the LiveApiService implementation once, on first access of api, from the shared
 * RequestService Retrofit instance.
 */
package com.bellenor.module_live.network

import com.bellenor.lib_base.http.RequestService

object LiveApiServer {
    val api: LiveApiService by lazy {
        RequestService.retrofit.create(LiveApiService::class.java)
    }
}
