/*
 * Builds the upload handler for a default avatar. On success it deletes the local file at path,
 * then passes the first uploaded URL to block on the UI thread. Only onSuccess is registered here.
 */
package com.welmenia.media.center.ui.activity

import com.welmenia.media.model.UploadModel
import com.welmenia.media.utils.deleteFile
import com.welmenia.media.utils.upload.UploadDsl

/**
 * 上传图片回调
 */
internal class ModifyUserInfoActivityUploadDefaultAvatarClosure1x1(
    private val path: String,
    private val activity: ModifyUserInfoActivity,
    private val block: (String) -> Unit
) : (UploadDsl) -> Unit {
    override fun invoke(upload: UploadDsl) {
        // 图片上传成功回调
        upload.onSuccess { result: List<UploadModel> ->
            // 上传成功后删除缓存底片
            path.deleteFile()
            activity.runOnUiThread {
                // If result is empty or its first URL is null, block is never called.
                result.getOrNull(0)?.url?.let {
                    block.invoke(it)
                }
            }
        }
    }
}
