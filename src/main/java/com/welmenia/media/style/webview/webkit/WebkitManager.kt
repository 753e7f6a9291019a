/*
 * Sets one WebView's options: file and content access on, text autosizing with wide viewport and
 * overview mode, no geolocation, images loaded, mixed content in compatibility mode. Returns the
 * settings, or null when the view is null.
 */
package com.welmenia.media.style.webview.webkit

import android.webkit.WebSettings
import android.webkit.WebView

object WebkitManager {

    fun applySettings(webView: WebView?) = webView?.settings?.apply {
        allowContentAccess = true
        // 启用或禁用webview访问文件数据
        allowFileAccess = true
        // 排版布局算法
        layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        // 将图片调整到webview的大小
        loadWithOverviewMode = true
        // 自动适应屏幕大小
        useWideViewPort = true
        // 禁用或启用地理位置
        setGeolocationEnabled(false)
        // 设置可以加载图片
        loadsImagesAutomatically = true
        allowUniversalAccessFromFileURLs = false
        // 混合模式
        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }
}
