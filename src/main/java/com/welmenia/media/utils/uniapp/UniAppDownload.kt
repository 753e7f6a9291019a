package com.welmenia.media.utils.uniapp

import com.welmenia.media.model.AppletModel
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.utils.download.dir.PrivateUniAppFileDir
import com.welmenia.media.utils.download.download
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/** A downloaded mini-program package: its file and the package id and version it is for. */
data class UniAppDownloadResult(val file: File, val packageId: String, val versionCode: Int)

/** Asks the server for the newest package of mini program appId; its answer goes to onGetUrlSuccess, a failure to onError. */
fun getUniAppUrl(scope: CoroutineScope, appId: String, dsl: UniAppDownloadDsl.() -> Unit) {
    val callbacks = UniAppDownloadDsl().apply(dsl)
    scope.launch {
        DefaultApi.service.getUniAppDownloadUrl(mapOf("appId" to appId))
            .catch { callbacks.onError?.invoke(it.message.orEmpty()) }
            .collect { info ->
                val applet = info.data
                if (applet != null) callbacks.onGetUrlSuccess?.invoke(applet) else callbacks.onError?.invoke(info.message)
            }
    }
}

/** Downloads applet's package; the file goes to onComplete, a failure to onError. */
fun getUniApp(scope: CoroutineScope, applet: AppletModel, dsl: UniAppDownloadDsl.() -> Unit) {
    val callbacks = UniAppDownloadDsl().apply(dsl)
    scope.download(applet.url, PrivateUniAppFileDir, "${applet.packageId}.wgt") {
        onComplete { callbacks.onComplete?.invoke(UniAppDownloadResult(it.file, applet.packageId, applet.versionCode)) }
        onError { callbacks.onError?.invoke(it) }
    }
}
