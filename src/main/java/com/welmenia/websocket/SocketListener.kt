// Replacement for the WebSocket client library the live rooms use (not served), on OkHttp's WebSocket.
package com.welmenia.websocket

import com.welmenia.websocket.response.ErrorResponse

/**
 * Events of one WebSocketManager, delivered on the main thread.
 */
interface SocketListener {
    fun onConnected()
    fun onConnectFailed(error: Throwable)
    fun onDisconnect()
    fun <T> onMessage(message: String, data: T)
    fun onSendDataError(errorResponse: ErrorResponse)
}
