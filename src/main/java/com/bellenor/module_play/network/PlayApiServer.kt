/*
 * Lazily builds one PlayApiService from RequestService.retrofit on first use and shares it with
 * every caller.
 */
package com.bellenor.module_play.network

import com.bellenor.lib_base.http.RequestService

object PlayApiServer {
    val api: PlayApiService by lazy {
        RequestService.retrofit.create(PlayApiService::class.java)
    }
}
