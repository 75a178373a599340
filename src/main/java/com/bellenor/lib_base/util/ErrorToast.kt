package com.bellenor.lib_base.util

import com.bellenor.lib_base.http.ApiException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONException

/**
 * Shows what went wrong with a request: the server's msg, or the kind of network failure. Errors that
 * are not one of the listed types are dropped without any message. A null value is ignored.
 */
fun showError(error: Exception?) {
    error?.let {
        when (it) {
            is ApiException -> {
                // The server's own msg; from the converter it is an empty string when the envelope
                // has none.
                showToast(it.msg)
            }
            is SocketTimeoutException -> {
                showToast("网络连接超时")
            }
            is UnknownHostException -> {
                showToast("未知主机地址")
            }
            is ConnectException -> {
                showToast("网络连接异常")
            }
            is JSONException -> {
                showToast("JSONException")
            }
        }
    }
}
