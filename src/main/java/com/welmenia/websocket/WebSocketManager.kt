// Replacement for the WebSocket client library the live rooms use (not served), on OkHttp's WebSocket.
package com.welmenia.websocket

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * One WebSocket connection (OkHttp) and its listeners. After start() a lost connection is tried
 * again, up to setting.reconnectFrequency times, until disConnect().
 */
class WebSocketManager(private val setting: WebSocketSetting) {

    /**
     * This is the pause before each retry: with reconnectFrequency 5, a socket that keeps failing
     * is tried five more times, each at least 2 s after the previous loss.
     */
    private companion object {
        const val RECONNECT_DELAY_MS = 2000L
    }

    /**
     * Copy-on-write lets a listener remove itself or add another during a callback while forEach
     * walks a snapshot.
     */
    private val listeners = CopyOnWriteArrayList<SocketListener>()
    private val main = Handler(Looper.getMainLooper())
    /**
     * The timeouts are read from the setting only once, here, and connectionLostTimeout becomes
     * OkHttp's ping interval in seconds.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(setting.connectTimeout.toLong(), TimeUnit.MILLISECONDS)
        .pingInterval(setting.connectionLostTimeout.toLong(), TimeUnit.SECONDS)
        .build()
    /**
     * This holds the current socket or null, and lost() ignores callbacks from any other socket.
     */
    private var webSocket: WebSocket? = null
    private var started = false
    private var connected = false
    private var reconnects = 0

    fun addListener(listener: SocketListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: SocketListener) {
        listeners.remove(listener)
    }

    fun start() {
        started = true
        connect()
    }

    fun disConnect() {
        started = false
        connected = false
        // Code 1000 is a normal closure. Clearing webSocket right after it means OkHttp's later
        // onClosed or onFailure for this socket fails the identity check in lost(), so listeners
        // get no onDisconnect and no retry is scheduled.
        webSocket?.close(1000, null)
        webSocket = null
    }

    /**
     * Called by WebSocketHandler's network receiver: a started socket that lost its connection
     * connects again.
     */
    fun onNetworkAvailable() {
        main.post {
            // While a retry is pending webSocket is null, so this connects at once; if the delayed
            // retry fires while that socket still exists, connect() returns without opening a
            // second one.
            if (setting.reconnectWithNetworkChanged && started && !connected && webSocket == null) {
                reconnects = 0
                connect()
            }
        }
    }

    private fun connect() {
        // Without a URL nothing connects and no listener is told.
        val url = setting.connectUrl ?: return
        if (webSocket != null) return
        webSocket = client.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                main.post {
                    connected = true
                    reconnects = 0
                    listeners.forEach { it.onConnected() }
                }
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                // On the background path the dispatcher runs on OkHttp's thread and only delivery
                // is posted; otherwise both happen on the main thread, in arrival order.
                if (setting.processDataOnBackground) {
                    val data = setting.responseProcessDispatcher.dispatch(text)
                    main.post { listeners.forEach { it.onMessage(text, data) } }
                } else {
                    main.post {
                        val data = setting.responseProcessDispatcher.dispatch(text)
                        listeners.forEach { it.onMessage(text, data) }
                    }
                }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                main.post { lost(webSocket, null) }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                main.post { lost(webSocket, t) }
            }
        })
    }

    private fun lost(socket: WebSocket, error: Throwable?) {
        if (socket !== webSocket) return
        connected = false
        webSocket = null
        listeners.forEach { if (error == null) it.onDisconnect() else it.onConnectFailed(error) }
        // This counts losses since the last open: each one schedules a retry until reconnects
        // reaches reconnectFrequency, and a retry that fires after disConnect() does nothing.
        if (started && reconnects < setting.reconnectFrequency) {
            reconnects++
            main.postDelayed({ if (started) connect() }, RECONNECT_DELAY_MS)
        }
    }
}
