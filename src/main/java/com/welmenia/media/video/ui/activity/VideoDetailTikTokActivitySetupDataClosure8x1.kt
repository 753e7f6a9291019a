/*
 * Share-result callback that shows a long success toast and does nothing when sharing reports
 * false.
 */
package com.welmenia.media.video.ui.activity

import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.video.R

/**
 * Share success Toast
 */
internal object VideoDetailTikTokActivitySetupDataClosure8x1 : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            ToastUtils.showLong(R.string.video_share_success)
        }
    }
}
