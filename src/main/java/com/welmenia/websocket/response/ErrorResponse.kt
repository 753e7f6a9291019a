// Replacement for the WebSocket client library the live rooms use (not served), on OkHttp's WebSocket.
package com.welmenia.websocket.response

/**
 * A send that failed: the text that was to go out and why it failed; release() drops both once
 * the error is handled.
 */
class ErrorResponse(var requestText: String?, var cause: Throwable?) {
    fun release() {
        requestText = null
        cause = null
    }
}
