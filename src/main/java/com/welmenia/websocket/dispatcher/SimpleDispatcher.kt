// Replacement for the WebSocket client library the live rooms use (not served), on OkHttp's WebSocket.
package com.welmenia.websocket.dispatcher

/**
 * Turns a received text frame into the data the listeners get with it (the text itself here);
 * subclasses convert frames their own way.
 */
open class SimpleDispatcher {
    open fun dispatch(message: String): Any? = message
}
