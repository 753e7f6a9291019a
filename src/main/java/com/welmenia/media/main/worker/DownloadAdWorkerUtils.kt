/*
 * Enqueues a one-time DownloadAdWorker and passes the image list under the input key that the
 * worker reads.
 */
package com.welmenia.media.main.worker

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

/**
 * 功能描述：一次性下载广告图片
 */
object DownloadAdWorkerUtils {

    /**
     * An empty list still enqueues work, which the worker then fails.
     */
    fun enqueue(context: Context, images: List<String>) {
        val inputData = Data.Builder()
            .put("key_ad_image_input", images.toTypedArray())
            .build()
        val request = OneTimeWorkRequest
            .Builder(DownloadAdWorker::class.java)
            .setInputData(inputData)
            .build()
        WorkManager.getInstance(context).enqueue(request)
    }
}
