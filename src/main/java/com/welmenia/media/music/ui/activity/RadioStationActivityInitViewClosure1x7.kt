/*
 * Syncs the seek bar and the two time labels with each progress callback, using one unit for both
 * position and duration.
 */
package com.welmenia.media.music.ui.activity

import com.welmenia.media.extensions.formatTimeString
import com.welmenia.media.music.databinding.MusicActivityRadioStationBinding

/**
 * 更新播放进度
 */
internal class RadioStationActivityInitViewClosure1x7(
    private val binding: MusicActivityRadioStationBinding
) : (Long, Long) -> Unit {
    override fun invoke(currentPosition: Long, duration: Long) {
        // Max is reassigned only when duration changes; for example, duration 180000 with max
        // already 180000 skips the assignment.
        if (binding.sbProgress.max.toLong() != duration) {
            binding.sbProgress.max = duration.toInt()
        }
        binding.sbProgress.progress = currentPosition.toInt()//当前播放位置
        binding.tvCurrentTime.text = currentPosition.formatTimeString()//当前播放的时间
        binding.tvTotalTime.text = duration.formatTimeString()
    }
}
