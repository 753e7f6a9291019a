/*
 * Bound service whose binder starts a download tied to the caller's lifecycle scope, saving into
 * DocumentsFileDir and relaying completion, error and progress events to callbacks set through a
 * DownloadDsl block.
 */
package com.welmenia.media.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.welmenia.media.utils.download.DownloadDsl
import com.welmenia.media.utils.download.download
import com.welmenia.media.utils.download.dir.DocumentsFileDir

class DownFileService : Service() {

    private val mBinder: IBinder = DownloadBinder()

    override fun onBind(intent: Intent?): IBinder {
        return mBinder
    }

    inner class DownloadBinder : Binder() {
        /**
         * @param lifecycleOwner 生命周期拥有者
         * @param url 下载地址
         * @param fileName 下载保存名称
         */
        fun startDown(
            lifecycleOwner: LifecycleOwner?,
            url: String?,
            fileName: String?,
            dsl: DownloadDsl.() -> Unit
        ) {
            // A missing url or lifecycle owner skips the download without notice; a null fileName
            // is still passed on.
            if (url == null || lifecycleOwner == null)
                return

            // The caller's block fills a separate DownloadDsl first, so its callbacks can be
            // forwarded from inside the download's own configuration.
            val dsl1 = DownloadDsl().apply(dsl)
            lifecycleOwner.lifecycleScope.download(url, DocumentsFileDir, fileName) {
                onComplete { dsl1.onComplete?.invoke(it) }
                onError { dsl1.onError?.invoke(it) }
                onProgress { dsl1.onProgress?.invoke(it) }
            }
        }
    }
}
