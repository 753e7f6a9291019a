/*
 * Callback that refreshes the activity's comment list through mCommentManager, which must already
 * be initialized.
 */
package com.welmenia.media.video.ui.activity

internal class VideoDetailActivityInitCommentViewClosure1x2x1x1(private val activity: VideoDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.mCommentManager.refresh()
    }

}
