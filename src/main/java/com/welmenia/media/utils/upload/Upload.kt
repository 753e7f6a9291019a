/*
 * Uploads files to the server's batch upload endpoint as one form POST and reports the outcome
 * through the callbacks of an UploadDsl. Each upload overload launches a coroutine on the main
 * dispatcher, runs the caller's dsl block, then builds and awaits the request. The list overload
 * sets headers, params, files and signature inline, while the array overload passes a separate
 * block object and returns its Job. On success, data goes to onSuccess, and a null list becomes an
 * empty one. A failed model or a thrown error sends its message to onFailure.
 */
package com.welmenia.media.utils.upload

import com.blankj.utilcode.util.TimeUtils
import com.drake.net.Post
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.drake.net.request.BodyRequest
import com.drake.net.request.MediaConst
import com.luck.picture.lib.entity.LocalMedia
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.model.BaseModel
import com.welmenia.media.model.UploadModel
import com.welmenia.media.network.SignHelper
import com.welmenia.media.utils.UserSaved
import com.welmenia.media.widget.picture.realAbsolutePath
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private const val KEY_UPLOAD_FOLDER = "folderId"
private const val KEY_UPLOAD_TYPE = "type"
private const val KEY_UPLOAD_NAME = "originalFilename"

/**
 * 上传的地址。
 */
private fun uploadUrl(): String {
    return "${GlobalConfig.instance.baseUrl}file/file/client/batchUpload"
}

/**
 * 为请求添加头部信息和参数。
 */
internal fun BodyRequest.setHeadersAndParams() {
    addHeader("tenant", GlobalConfig.instance.tenant)
    addHeader("token", UserSaved.token)
    addHeader("Authorization", GlobalConfig.instance.authorization)
    param("tenant", GlobalConfig.instance.tenant)
    param("token", UserSaved.token)
    param("Authorization", GlobalConfig.instance.authorization)

    // Folder id and type are always sent as "0"; nothing here lets a caller choose them.
    param(KEY_UPLOAD_FOLDER, "0")
    param(KEY_UPLOAD_TYPE, "0")
    mediaType = MediaConst.FORM
}

/**
 * 添加请求的签名头部信息。
 */
internal fun BodyRequest.addSignHeader() {
    addHeader("timestamp", TimeUtils.getNowMills().toString())
    // The signature is computed from an empty map, so it does not cover the params set in
    // setHeadersAndParams.
    addHeader("sign", SignHelper.handleParamToSign(emptyMap()))
    addHeader("systemCode", SignHelper.signUniqueId)
}

/**
 * 上传多文件
 * @param filePaths 文件地址列表
 * @param dsl 上传回调
 */
fun CoroutineScope.upload(filePaths: List<LocalMedia>, dsl: UploadDsl.() -> Unit) {
    launch(context = Dispatchers.Main) {
        val uploadDsl = UploadDsl()
        // The dsl runs before the request is built, so callbacks set there exist before any
        // progress event arrives.
        dsl.invoke(uploadDsl)
        try {
            val model = Post<BaseModel<List<UploadModel>>>(uploadUrl()) {
                setHeadersAndParams()
                // Each LocalMedia resolves to a File through realAbsolutePath, and the whole list
                // goes under one parameter name.
                val files = filePaths.map { File(it.realAbsolutePath()) }
                param(KEY_UPLOAD_NAME, files)
                addSignHeader()
                addUploadListener(object : ProgressListener() {
                    override fun onProgress(p: Progress) {
                        uploadDsl.onProgress?.invoke(p)
                    }
                })
            }.await()
            if (model.isSuccess()) {
                uploadDsl.onSuccess?.invoke(model.data ?: emptyList())
            } else {
                uploadDsl.onFailure?.invoke(model.msg)
            }
        } catch (e: Throwable) {
            // Rethrowing lets cancellation stop the coroutine; catching it here would report a
            // cancelled upload to onFailure.
            if (e is CancellationException) throw e
            e.printStackTrace()
            // Any other thrown error, network or parsing, ends up in onFailure; a null message becomes
            // an empty string.
            uploadDsl.onFailure?.invoke(e.message ?: "")
        }
    }
}

/**
 * 上传到服务器上。
 * @param filePath 文件地址
 * @param dsl 请求回调
 * @return the upload's job, so a caller can wait for it
 */
fun CoroutineScope.upload(filePath: Array<String>, dsl: UploadDsl.() -> Unit): Job {
    // Unlike the list overload, this one returns the launched Job so the caller can join or cancel
    // it.
    return launch(context = Dispatchers.Main) {
        val uploadDsl = UploadDsl()
        dsl.invoke(uploadDsl)
        try {
            val model = Post<BaseModel<List<UploadModel>>>(
                uploadUrl(),
                block = UploadUploadModelClosure2x1(filePath, uploadDsl)
            ).await()
            if (model.isSuccess()) {
                uploadDsl.onSuccess?.invoke(model.data ?: emptyList())
            } else {
                uploadDsl.onFailure?.invoke(model.msg)
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            uploadDsl.onFailure?.invoke(e.message ?: "")
        }
    }
}
