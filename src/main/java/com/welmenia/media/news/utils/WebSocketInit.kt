/*
 * Builds settings for a general web socket and registers the socket with WebSocketHandler,
 * returning its manager. The connect URL is only set when liveId is non-null; the network receiver
 * is registered before the socket is created.
 */
package com.welmenia.media.news.utils

import android.content.Context
import com.blankj.utilcode.util.SpanUtils
import com.welmenia.media.utils.UserSaved
import com.welmenia.websocket.WebSocketHandler
import com.welmenia.websocket.WebSocketManager
import com.welmenia.websocket.WebSocketSetting

fun initWebSocket(context: Context, liveId: String?, url: String): WebSocketManager {
    val webSocketSetting = WebSocketSetting()
    liveId?.let {
        val mIp: String = url
        val uid = if (UserSaved.isLogin()) UserSaved.userId else ""
        webSocketSetting.connectUrl =
            SpanUtils().append(mIp).append(it).append("/").append(uid).create().toString()
    }
    // Value is 15000, read as milliseconds.
    webSocketSetting.connectTimeout = 15 * 1000
    webSocketSetting.connectionLostTimeout = 30
    webSocketSetting.reconnectFrequency = 60
    webSocketSetting.responseProcessDispatcher = AppResponseDispatcher()
    webSocketSetting.processDataOnBackground = true
    webSocketSetting.reconnectWithNetworkChanged = true
    //注册网络广播
    WebSocketHandler.registerNetworkChangedReceiver(context)
    // The socket key is liveId + url; a null liveId becomes the text "null" in the key.
    return WebSocketHandler.initGeneralWebSocket(liveId + url, webSocketSetting)
}
