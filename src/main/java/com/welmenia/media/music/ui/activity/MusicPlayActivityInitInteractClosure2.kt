/*
 * Click handler that shares the current track through shareTiktok, passing the activity, the track
 * id, the share fields packed into a ShareModel, and a callback that shows a success toast.
 */
package com.welmenia.media.music.ui.activity

import android.view.View
import com.lzx.starrysky.utils.showToast
import com.welmenia.media.extensions.toText
import com.welmenia.media.music.R
import com.welmenia.media.music.model.MusicRelatedModel
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareTiktok

/**
 * 分享点击事件
 */
internal class MusicPlayActivityInitInteractClosure2(
    private val model: MusicRelatedModel?,
    private val activity: MusicPlayActivity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // A null model leaves the click without effect, so no share call is made and no toast
        // appears.
        model?.let {
            shareTiktok(
                activity,
                it.id,
                32,
                ShareModel(
                    it.shareUrl,
                    it.shareTitle,
                    it.shareImageUrl,
                    it.shareDescription,
                ),
            ) {
                // 分享成功回调
                activity.showToast(R.string.txt_success_share.toText())
            }
        }
    }
}
