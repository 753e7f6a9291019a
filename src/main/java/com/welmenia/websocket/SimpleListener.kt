// Replacement for the WebSocket client library the live rooms use (not served), on OkHttp's WebSocket.
package com.welmenia.websocket

import com.welmenia.websocket.response.ErrorResponse

/**
 * A SocketListener that ignores every event; subclasses override the ones they need.
 */
abstract class SimpleListener : SocketListener {
    override fun onConnected() {}

    override fun onConnectFailed(error: Throwable) {}

    override fun onDisconnect() {}

    override fun <T> onMessage(message: String, data: T) {}

    override fun onSendDataError(errorResponse: ErrorResponse) {}
}
