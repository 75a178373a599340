/*
 * Forwards user_id and content, in that order, to CommonServer.api.feedBack and returns its
 * result.
 */
package com.bellenor.zhoumokaihei.repository

import com.bellenor.zhoumokaihei.network.CommonServer

suspend fun feedBack(    user_id: String,
    content: String) = CommonServer.api.feedBack(user_id, content)
