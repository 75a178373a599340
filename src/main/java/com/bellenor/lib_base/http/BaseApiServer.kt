package com.bellenor.lib_base.http

/**
 * The shared BaseApiService, built on first use from RequestService's Retrofit, like the feature
 * modules' ApiServers.
 */
object BaseApiServer {
    /**
     * Built once, on first read; Kotlin's lazy is synchronized by default.
     */
    val api: BaseApiService by lazy {
        RequestService.retrofit.create(BaseApiService::class.java)
    }
}
