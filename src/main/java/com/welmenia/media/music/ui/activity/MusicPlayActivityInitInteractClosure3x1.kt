/*
 * Click handler that updates the collect state of the current track. It launches a coroutine that
 * asks the view model to change the state, starting from the activity's current isCollect value.
 * In the result callback it writes the new value back to the activity and then redraws the collect
 * label, its color and its animation icon. The activity's isCollect field is the state this
 * handler both reads and writes.
 */
package com.welmenia.media.music.ui.activity

import androidx.lifecycle.lifecycleScope
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.music.R
import com.welmenia.media.music.model.MusicRelatedModel
import com.welmenia.media.style.extensions.execute
import kotlinx.coroutines.launch

/**
 * 收藏点击事件
 */
internal class MusicPlayActivityInitInteractClosure3x1(
    private val model: MusicRelatedModel?,
    private val activity: MusicPlayActivity,
) : () -> Unit {
    override fun invoke() {
        model?.let {
            // Launching on lifecycleScope ties the request to the activity, so the work is
            // cancelled once the activity is destroyed.
            activity.lifecycleScope.launch {
                activity.viewModel.updateCollectStatus(
                    it.id,
                    32,
                    it.title.orEmpty(),
                    activity.isCollect,
                ) { collected ->
                    // 收藏状态回调
                    activity.isCollect = collected
                    // isCollect is set first so the label, color and icon below all read the value
                    // delivered by the callback.
                    activity.binding.tvCollect.text =
                        if (activity.isCollect) {
                            R.string.txt_already_colleted.toText()
                        } else {
                            R.string.txt_collect.toText()
                        }
                    activity.binding.tvCollect.setTextColor(
                        if (activity.isCollect) {
                            R.color.color_EF7D17.toColorInt()
                        } else {
                            R.color.color_white_60.toColorInt()
                        }
                    )
                    activity.binding.ivCollect.execute(
                        "lottie/collect_com.json",
                        activity.isCollect,
                        R.mipmap.icon_audio_cllection_28
                    )
                }
            }
        }
    }
}
