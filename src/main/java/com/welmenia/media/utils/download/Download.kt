/*
 * Downloads a URL into a save directory with Net's Get<File>, either launching on Main with
 * callbacks or returning a Deferred. Both paths create the directory if missing, resolve the URL
 * with PathUtils.absolutePath, enable MD5 verification and a temp file, and set a file name only
 * when one is non-empty. The callback path stores resolved URL to saved path in MMKVTenantOwner,
 * and getDownloadFilePath reads that mapping back using the same resolution.
 */
package com.welmenia.media.utils.download

import com.drake.net.Get
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.utils.download.dir.ISavePath
import com.welmenia.media.utils.download.dir.PrivateDownloadsFileDir
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Callbacks run on the Main dispatcher, and onError receives the exception message or an empty
 * string.
 */
fun CoroutineScope.download(
    url: String,
    savePath: ISavePath = PrivateDownloadsFileDir,
    fileName: String? = null,
    dsl: DownloadDsl.() -> Unit,
) {
    launch(Dispatchers.Main) {
        // The dsl is applied inside the coroutine, so it runs on Main once the launch starts.
        val downloadDsl = DownloadDsl().apply(dsl)
        try {
            val directory = File(savePath.getDir())
            if (!directory.exists()) {
                directory.mkdirs() // 如果目录不存在，创建它
            }
            val pathUrl =PathUtils.absolutePath(url)
            val result = Get<File>(pathUrl) {
                setDownloadDir(savePath.getDir())
                setDownloadMd5Verify()
                setDownloadTempFile()
                if(fileName!=null&& (fileName
                        ?: "").isNotEmpty()){
                    setDownloadFileName(fileName)
                }
                addDownloadListener(object : ProgressListener() {
                    override fun onProgress(p: Progress) {
                        downloadDsl.onProgress?.invoke(p)
                    }
                })
            }.await()
            val downloadResult = DownloadResult(
                pathUrl,
                result.absolutePath,
                result
            )
            downloadDsl.onComplete?.invoke(downloadResult)
            // The path is saved after onComplete, so getDownloadFilePath called inside that
            // callback may not yet return it.
            MMKVTenantOwner.putDocFilePath(pathUrl, downloadResult.path)
        } catch (e: Throwable) {
            // Rethrowing lets the scope's cancellation propagate instead of reporting it through
            // onError.
            if (e is CancellationException) throw e
            downloadDsl.onError?.invoke(e.message ?: "")
            e.printStackTrace()
        }
    }
}

/**
 * An empty receiver returns null without a lookup, while any other key is resolved the same way
 * download stores it.
 */
fun String.getDownloadFilePath(): String? {
    return if (length > 0) MMKVTenantOwner.getDocFilePath(PathUtils.absolutePath(this)) else null
}

/**
 * The directory is created synchronously on the caller's thread, and nothing is recorded in
 * MMKVTenantOwner, so getDownloadFilePath won't find files fetched only here.
 */
fun CoroutineScope.downloadAsync(
    url: String,
    savePath: ISavePath = PrivateDownloadsFileDir,
        fileName: String? = null,
): Deferred<File> {

    val directory = File(savePath.getDir())
    if (!directory.exists()) {
        directory.mkdirs() // 如果目录不存在，创建它
    }
    val path = PathUtils.absolutePath(url)
    return Get<File>(path) {
        setDownloadDir(savePath.getDir())
        setDownloadMd5Verify()
        setDownloadTempFile()
        if(fileName!=null&& (fileName
                ?: "").isNotEmpty()){
            setDownloadFileName(fileName)
        }
    }
}
