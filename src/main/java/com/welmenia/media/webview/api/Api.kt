/*
 * Returns a WebViewService for the globally configured base URL through Spider on each call.
 */
package com.welmenia.media.webview.api

import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.network.Spider

object Api {
    fun getService(): WebViewService = Spider.create(GlobalConfig.instance.baseUrl, WebViewService::class.java)
}
