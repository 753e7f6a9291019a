// Replacement for the WebSocket client library the live rooms use (not served), on OkHttp's WebSocket.
package com.welmenia.websocket

import com.welmenia.websocket.dispatcher.SimpleDispatcher

/**
 * How one WebSocketManager connects: connectTimeout in milliseconds, connectionLostTimeout in
 * seconds without an answer to a ping, reconnectFrequency the number of reconnect attempts after a
 * lost connection.
 */
class WebSocketSetting {
    var connectUrl: String? = null
    var connectTimeout = 10 * 1000
    var connectionLostTimeout = 60
    var reconnectFrequency = 5
    var responseProcessDispatcher: SimpleDispatcher = SimpleDispatcher()
    var processDataOnBackground = false
    var reconnectWithNetworkChanged = false
}
