/*
 * Applies an avatar upload result: on success the first returned URL is shown as the rounded head
 * image and stored as the avatar; on failure a toast is shown and the avatar is cleared.
 */
package com.welmenia.media.center.ui.fragment

import com.blankj.utilcode.util.SizeUtils
import com.welmenia.media.extensions.toast
import com.welmenia.media.factory.imageloader.loadRoundedImage
import com.welmenia.media.utils.upload.UploadDsl

/**
 * 处理提交用户信息头像请求结果
 */
class EditUserInfoFragmentMPickerResultLauncherClosure1x1x1(private val fragment: EditUserInfoFragment): (UploadDsl) -> Unit {

    override fun invoke(upload: UploadDsl) {
        upload.onSuccess { it ->
            fragment.binding.ivHead.loadRoundedImage(it.getOrNull(0)?.url, radius = SizeUtils.dp2px(12f).toFloat())
            // An empty result list stores an empty string rather than null.
            fragment.viewModel.avatar    = it.getOrNull(0)?.url ?:"";
        }
        upload.onFailure {
            toast(it); fragment.viewModel.avatar = ""
        }
    }
}
