/*
 * Sets up a DWebView's WebSettings. applySettings turns on content access, geolocation, automatic
 * images and mixed-content compatibility, and turns off built-in zoom. It returns the same
 * settings object, which applyFontSizeSettings accepts. A null web view makes every step a no-op.
 */
package com.welmenia.media.style.webview

import android.webkit.WebSettings
import com.welmenia.media.tbs.DWebView

object TbsManager {

    fun applySettings(webView: DWebView?): WebSettings? {
        val webSettings = webView?.settings
        webSettings?.allowContentAccess = true //设置可以访问内容
        webSettings?.allowContentAccess = true
        webSettings?.builtInZoomControls = false//设置内置的缩放控件
        webSettings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN//自适应布局
        // 启用地理定位
        webSettings?.setGeolocationEnabled(true)
        //自动加载图片
        webSettings?.loadsImagesAutomatically = true
        webSettings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        return webSettings
    }

    //字体大小的处理放这个方法里
    fun applyFontSizeSettings(settings: WebSettings?, fontSize: Int) {
        // Font setup also turns off both HTTP and app caching, so each load goes to the network.
        settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        settings?.setAppCacheEnabled(false)
        // textZoom is a percentage: 100 keeps the default size and 150 draws text 1.5 times
        // larger.
        settings?.textZoom = fontSize
    }

    fun addUserAgentString(webView: DWebView?, userAgent: String) {
        val settings = webView?.settings
        val ua = settings?.userAgentString
        // Each call appends again, so two calls with "App/1" give "<default> App/1 App/1".
        settings?.userAgentString =  "$ua $userAgent"
    }

}
