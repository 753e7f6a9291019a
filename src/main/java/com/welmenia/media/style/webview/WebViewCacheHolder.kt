/*
 * Keeps a pool of at most one pre-built DWebView. init stores the Application and queues a build
 * on the calling thread's idle queue. acquireWebViewInternal hands out the pooled view, points it
 * at the caller's context and queues a refill. When the pool is empty, the caller gets a newly
 * built view and no refill is queued.
 */
package com.welmenia.media.style.webview

import android.app.Application
import android.content.Context
import android.content.MutableContextWrapper
import android.os.Looper
import com.welmenia.media.tbs.DWebView
import java.util.Stack

object WebViewCacheHolder {
    /**
     * It must be set by init before any queued refill runs; those refills build views from it.
     */
    private lateinit var application: Application

    private val webViewCacheStack: Stack<DWebView> = Stack()

    // 缓存的WebView最大数量
    private const val CACHED_WEB_VIEW_MAX_NUM = 1

    fun init(application: Application) {
        this.application = application
        prepareWebView()
    }

    private fun prepareWebView() {
        if (webViewCacheStack.size < CACHED_WEB_VIEW_MAX_NUM) {
            Looper.myQueue().addIdleHandler {
                // The size is checked again because several refills may be queued before any runs.
                // Returning false removes the handler after this one run.
                if (webViewCacheStack.size < CACHED_WEB_VIEW_MAX_NUM) {
                    webViewCacheStack.push(createWebView(MutableContextWrapper(application)))
                }
                false
            }
        }
    }

    fun acquireWebViewInternal(context: Context): DWebView {
        if (webViewCacheStack.isEmpty()) {
            return createWebView(context)
        } else {
            val webView = webViewCacheStack.pop()

            (webView.context as MutableContextWrapper).baseContext = context

            prepareWebView()
            return webView
        }
    }

    private fun createWebView(context: Context): DWebView = DWebView(context)
}
