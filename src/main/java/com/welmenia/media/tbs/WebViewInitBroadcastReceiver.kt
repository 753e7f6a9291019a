/*
 * On any broadcast, whatever its action or extras, sets the size cap on the shared WebViewPool and
 * then initializes it.
 */
package com.welmenia.media.tbs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class WebViewInitBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        Log.d(JsBridgeConfig.TAG, "initWebViewPool")
        initWebViewPool(context)
    }

    private fun initWebViewPool(context: Context) {
        val webViewPool = WebViewPool.getInstance()
        // The cap is the processor count but at most 3: for example, 8 cores gives 3 and 2 cores
        // gives 2.
        webViewPool.setMaxPoolSize(Math.min(Runtime.getRuntime().availableProcessors(), 3))
        webViewPool.init(context)
    }


}
