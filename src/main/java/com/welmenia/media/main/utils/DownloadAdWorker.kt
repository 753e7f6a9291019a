/*
 * A WorkManager coroutine worker that downloads each image URL passed under "key_ad_image_input"
 * into the private pictures directory on the IO dispatcher. For each image, it saves the stored
 * file path through MMKVTenantOwner, keyed by the URL's absolutePath. It returns all the file
 * paths under "paths", in input order.
 */
package com.welmenia.media.main.utils

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.utils.download.dir.PrivatePicturesFileDir
import com.welmenia.media.utils.download.downloadAsync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadAdWorker(context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                val images = inputData.getStringArray("key_ad_image_input")
                // A missing or empty array fails at once, so nothing is downloaded or saved.
                if (null == images || images.isEmpty()) {
                    return@withContext Result.failure()
                }
                // Downloads one image after another and remembers where each was stored
                val paths = images.map {
                    val file = downloadAsync(it, PrivatePicturesFileDir).await()
                    MMKVTenantOwner.putDocFilePath(PathUtils.absolutePath(it), file.absolutePath)
                    file.absolutePath
                }
                val params = workDataOf("paths" to paths.toTypedArray())
                Result.success(params)
            } catch (e: Exception) {
                Result.failure()
            }
        }
    }

}
