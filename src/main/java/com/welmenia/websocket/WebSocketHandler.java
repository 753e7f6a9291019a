// Replacement for the WebSocket client library the live rooms use (not served), on OkHttp's WebSocket.
package com.welmenia.websocket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's WebSocket connections, each kept under a key.
 */
public class WebSocketHandler {

    private static final Map<String, WebSocketManager> sWebSockets = new ConcurrentHashMap<>();
    private static boolean sNetworkReceiverRegistered = false;

    /**
     * The connection kept under key; a new one made from setting when there is none yet.
     */
    public static WebSocketManager initGeneralWebSocket(String key, WebSocketSetting setting) {
        WebSocketManager manager = sWebSockets.get(key);
        if (manager == null) {
            manager = new WebSocketManager(setting);
            sWebSockets.put(key, manager);
        }
        return manager;
    }

    public static WebSocketManager getWebSocket(String key) {
        return sWebSockets.get(key);
    }

    public static void removeWebSocket(String key) {
        WebSocketManager manager = sWebSockets.remove(key);
        if (manager != null) {
            manager.disConnect();
        }
    }

    /**
     * Once per process: when the device is online again, each started connection that was lost
     * reconnects (those whose setting asks for it).
     */
    public static synchronized void registerNetworkChangedReceiver(Context context) {
        if (sNetworkReceiverRegistered) {
            return;
        }
        sNetworkReceiverRegistered = true;
        context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = manager.getActiveNetworkInfo();
                if (info != null && info.isConnected()) {
                    for (WebSocketManager webSocket : sWebSockets.values()) {
                        webSocket.onNetworkAvailable();
                    }
                }
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
