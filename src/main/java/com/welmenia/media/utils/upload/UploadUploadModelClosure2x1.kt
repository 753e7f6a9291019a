/*
 * Configures a file upload request: it applies the shared headers and params and adds every path
 * in filePath as a File under originalFilename. It then adds the sign header and forwards upload
 * progress to target.
 */
package com.welmenia.media.utils.upload

import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.drake.net.request.BodyRequest
import java.io.File

/**
 * 根据文件路径组装上传参数, 并把上传进度回调给目标
 */
internal class UploadUploadModelClosure2x1(val filePath: Array<String>, val target: UploadDsl) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        request.setHeadersAndParams()
        request.param("originalFilename", filePath.map { File(it) })
        request.addSignHeader()
        request.addUploadListener(object : ProgressListener() {
            override fun onProgress(p: Progress) {
                // If onProgress is null, progress events are dropped.
                target.onProgress?.invoke(p)
            }
        })
    }
}
