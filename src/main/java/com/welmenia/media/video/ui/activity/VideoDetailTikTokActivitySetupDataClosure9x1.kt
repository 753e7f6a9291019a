/*
 * Applies a new collect state to the detail activity, then redraws its collect label and Lottie
 * icon.
 */
package com.welmenia.media.video.ui.activity

import com.welmenia.media.extensions.toText
import com.welmenia.media.style.extensions.execute
import com.welmenia.media.video.R

/**
 * Collect state action
 */
internal class VideoDetailTikTokActivitySetupDataClosure9x1(private val activity: VideoDetailTikTokActivity) : (Boolean) -> Unit {
    override fun invoke(collect: Boolean) {
        // Stored first because the label and icon below read the field, not the argument.
        activity.isCollect = collect
        activity.binding.tvCollect.text =
            (if (activity.isCollect) R.string.video_have_collection else R.string.video_collection).toText()
        activity.binding.ivCollect.execute(
            "lottie/collect_douyin.json", activity.isCollect, R.mipmap.icon_video_cllection_white_32
        )
    }
}
