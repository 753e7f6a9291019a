/*
 * Handles the default avatar upload: success deletes the local file at filePath and stores the
 * first returned URL as the avatar, while failure only toasts and leaves both unchanged.
 */
package com.welmenia.media.center.ui.fragment

import com.welmenia.media.extensions.toast
import com.welmenia.media.utils.deleteFile
import com.welmenia.media.utils.upload.UploadDsl

/**
 * 处理默认头像上传请求结果
 * @constructor
 *
 * @param filePath 上传的文件path
 * @param fragment self
 */
class EditUserInfoFragmentSaveDefaultImgClosure1x1(private val filePath: String, private val fragment: EditUserInfoFragment): (UploadDsl) -> Unit {

    override fun invoke(upload: UploadDsl) {
        upload.onSuccess  {
            filePath.deleteFile()
            fragment.viewModel.avatar = it.getOrNull(0)?.url ?: ""
        }
        upload.onFailure  { toast(it) }
    }
}
