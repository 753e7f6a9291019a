package com.welmenia.media.tbs

import android.content.Context
import android.content.MutableContextWrapper
import android.view.ViewGroup
import java.util.Stack

/**
 * Keeps up to maxPoolSize ready DWebViews, made on the application context so they can later be
 * rebound to an activity; a recycled view is cleared and goes back while there is room.
 */
class WebViewPool private constructor() {

    companion object {
        private val pool by lazy { WebViewPool() }

        fun getInstance(): WebViewPool = pool
    }

    private val pool = Stack<DWebView>()
    private var maxPoolSize = 1

    fun setMaxPoolSize(size: Int) {
        maxPoolSize = size
    }

    fun init(context: Context) {
        while (pool.size < maxPoolSize) {
            pool.push(DWebView(MutableContextWrapper(context.applicationContext)))
        }
    }

    fun recycle(webView: DWebView) {
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.stopLoading()
        webView.loadUrl("about:blank")
        webView.clearHistory()
        if (pool.size < maxPoolSize && !pool.contains(webView)) {
            (webView.context as? MutableContextWrapper)?.baseContext = webView.context.applicationContext
            pool.push(webView)
        } else {
            webView.destroy()
        }
    }
}
