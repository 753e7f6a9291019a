/*
 * Background worker that downloads each URL from the key_ad_image_input string array on the IO
 * dispatcher and records each remote-to-local mapping in MMKVTenantOwner. It returns the local
 * paths under the output key "paths". It fails with no output if the input is missing or empty, or
 * if any download throws.
 */
package com.welmenia.media.main.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.utils.download.downloadAsync
import com.welmenia.media.utils.download.dir.PrivatePicturesFileDir
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadAdWorker(context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters) {
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                val inputRemote = inputData.getStringArray("key_ad_image_input")
                if (inputRemote.isNullOrEmpty()) return@withContext Result.failure()
                val remotePaths = arrayListOf<String>()
                inputRemote.forEach {
                    // Awaiting each download before starting the next keeps downloads sequential
                    // and output order equal to input order.
                    val downloadRef = downloadAsync(it, PrivatePicturesFileDir)
                    val filePath = downloadRef.await()
                    // Keyed by PathUtils.absolutePath of the remote string, so a lookup has to
                    // build its key with the same call.
                    MMKVTenantOwner.putDocFilePath(
                        PathUtils.absolutePath(it),
                        filePath.absolutePath
                    )
                    remotePaths.add(filePath.absolutePath)
                }
                val data: Data = Data.Builder().put("paths", remotePaths.toTypedArray()).build()
                Result.success(data)
            } catch (e: Exception) {
                Result.failure()
            }
        }
    }

}
