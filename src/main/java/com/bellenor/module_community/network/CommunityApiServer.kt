/*
 * Lazily creates one CommunityApiService proxy from the shared RequestService Retrofit instance.
 */
package com.bellenor.module_community.network

import com.bellenor.lib_base.http.RequestService

object CommunityApiServer {
    val api: CommunityApiService by lazy {
        RequestService.retrofit.create(CommunityApiService::class.java)

    }
}
