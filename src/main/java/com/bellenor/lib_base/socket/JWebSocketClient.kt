/*
 * Wraps a WebSocket client using the RFC 6455 draft, where each of the four callbacks only logs
 * its own name at error level and ignores its arguments.
 */
package com.bellenor.lib_base.socket

import android.util.Log
import java.net.URI
import org.java_websocket.client.WebSocketClient
import org.java_websocket.drafts.Draft_6455
import org.java_websocket.handshake.ServerHandshake

/**
 * Marked open so subclasses can override these callbacks to act on events, but a caller must still
 * call the library's connect() to start the handshake.
 */
open class JWebSocketClient(serverUri: URI) : WebSocketClient(serverUri, Draft_6455()) {
    override fun onOpen(handshakedata: ServerHandshake) {
        Log.e("JWebSocketClient", "onOpen()")
    }

    override fun onMessage(message: String) {
        Log.e("JWebSocketClient", "onMessage()")
    }

    override fun onClose(code: Int, reason: String, remote: Boolean) {
        Log.e("JWebSocketClient", "onClose()")
    }

    override fun onError(ex: Exception) {
        Log.e("JWebSocketClient", "onError()")
    }
}
