/*
 * Screenshot callback that passes the captured bitmap to screenshotToShare, with the detail
 * activity as context.
 */
package com.welmenia.media.video.ui.activity

import android.graphics.Bitmap
import com.welmenia.media.style.share.screenshotToShare

/**
 * Screenshot Share Action
 */
internal class VideoDetailTikTokActivitySetupDataClosure11x1(private val activity: VideoDetailTikTokActivity) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        screenshotToShare(activity, bitmap)
    }
}
