/*
 * Handles taps on the radio program list by moving the playing mark to the tapped row and asking
 * the activity to load its music info.
 */
package com.welmenia.media.music.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welmenia.media.model.RadioProgramModel
import com.welmenia.media.style.music.MusicPlayerManager

/**
 * 列表点击
 */
class RadioStationActivityInitViewLambdaInlinedOnItemClickClosure3x1(
    private val itemAdapter: BaseQuickAdapter<*, *>,
    private val activity: RadioStationActivity
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Items with state "3" or already marked playing are ignored, so re-tapping the current
        // item does nothing.
        val model: RadioProgramModel? = itemAdapter.getItemOrNull(position) as RadioProgramModel?
        if (model?.state == "3" || model?.isPlaying == true) return
        // 取消之前播放项的选中状态，选中当前项
        activity.mAdapter.data.apply {
            // Both the old and the new row are refreshed so their playing marks redraw.
            val index = indexOfFirst { it.isPlaying }
            getOrNull(index)?.isPlaying = false
            getOrNull(position)?.isPlaying = true
            activity.mAdapter.notifyItemChanged(index)
            activity.mAdapter.notifyItemChanged(position)
            // Passes true only when the tapped item's id differs from the player's current song
            // id.
            activity.findMusicInfo(
                activity.mAdapter.data.getOrNull(position)?.id != MusicPlayerManager.getNowPlayingSongId()
            )
        }
    }
}
