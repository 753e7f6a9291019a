/*
 * Builds a one-time DownloadAdWorker request that carries the image URLs under the same
 * "key_ad_image_input" key the worker reads, then enqueues it, so each call starts a separate
 * download run.
 */
package com.welmenia.media.main.utils

import android.content.Context
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

object DownloadAdWorkerUtils {

    fun enqueue(context: Context, images: List<String>) {
        val input = workDataOf("key_ad_image_input" to images.toTypedArray())
        val workRequest = OneTimeWorkRequestBuilder<DownloadAdWorker>()
            .setInputData(input)
            .build()
        WorkManager.getInstance(context).enqueue(workRequest)
    }

}
