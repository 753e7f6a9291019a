/*
 * Handles the image picker's result: on success it marks the avatar as changed, rechecks the next
 * button, then shows the first returned URL and stores it on the activity; on failure it toasts
 * the message.
 */
package com.welmenia.media.center.ui.activity

import com.welmenia.media.extensions.toast
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.model.UploadModel
import com.welmenia.media.utils.upload.UploadDsl

/**
 * 图片选择框响应回调
 */
internal class ModifyUserInfoActivityMPickerResultLauncherClosure1x1x1(
    private val activity: ModifyUserInfoActivity
) : (UploadDsl) -> Unit {
    override fun invoke(upload: UploadDsl) {
        // 图片选择框成功回调
        upload.onSuccess { result: List<UploadModel> ->
            activity.viewModel.isAvatarChanged = true
            // The flag is set first so that this check already sees the avatar as changed.
            activity.checkNextBtnStatus()
            activity.runOnUiThread {
                // An empty result list makes getOrNull(0) return null, so null is passed to
                // loadImage and also stored as the selected avatar.
                activity.binding.ivHead.loadImage(result.getOrNull(0)?.url)
                activity.mSelectedImageUploadAvatar = result.getOrNull(0)?.url
            }
        }
        // 图片选择框失败回调
        upload.onFailure { msg: String? ->
            msg.toast()
        }
    }
}
