/*
 * Binds playlist rows for MusicInfo items and highlights the song that MusicPlayerManager reports
 * as current. A playing song gets a running animation, and a paused one gets a stopped animation.
 * Both of these show the indicator, the step bar and a primary-colored title, while every other
 * row hides them. Each branch sets all of these views, so a reused row keeps nothing from its
 * previous item.
 */
package com.welmenia.media.music.ui.adapter

import android.graphics.drawable.AnimationDrawable
import android.view.View
import com.welmenia.media.adapter.BaseQuickBindingAdapter
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.music.R
import com.welmenia.media.music.databinding.MusicPlaylistItemBinding
import com.welmenia.media.style.extensions.formatVideoTime
import com.welmenia.media.style.extensions.liveGif
import com.welmenia.media.style.music.MusicPlayerManager
import com.welmenia.media.style.music.model.MusicInfo
import com.welmenia.media.theme.SkinTheme

class PlaylistAdapter :
    BaseQuickBindingAdapter<MusicInfo, MusicPlaylistItemBinding>() {

    override fun onBindViewHolder(binding: MusicPlaylistItemBinding, position: Int, item: MusicInfo?) {
        binding.tvSongName.text = item?.songName
        // The duration number is turned into a string first; a null item or duration gives null to
        // formatVideoTime.
        binding.tvSongTime.text = item?.duration?.toString().formatVideoTime()
        binding.ivDelete.visibility = View.VISIBLE

        binding.step.setBackgroundColor(SkinTheme.colorPrimary())
        // The drawable is set again on each bind; if liveGif is not an AnimationDrawable, the cast
        // gives null and the start and stop calls below are skipped.
        binding.ivPlaying.setImageDrawable(liveGif)
        val gifDrawable: AnimationDrawable? = binding.ivPlaying.drawable as? AnimationDrawable

        val isPlaying = MusicPlayerManager.isCurrMusicIsPlaying(item?.songId)
        val isPaused = MusicPlayerManager.isCurrMusicIsPaused(item?.songId)

        // Both checks use the same songId, and the paused state is only looked at when the song is
        // not playing.
        if (isPlaying) {
            gifDrawable?.start()
            binding.ivPlaying.visibility = View.VISIBLE
            binding.step.visibility = View.VISIBLE
            binding.tvSongName.setTextColor(SkinTheme.colorPrimary())
        }else if (isPaused){
            gifDrawable?.stop()
            binding.ivPlaying.visibility = View.VISIBLE
            binding.step.visibility = View.VISIBLE
            binding.tvSongName.setTextColor(SkinTheme.colorPrimary())
        } else {
            gifDrawable?.stop() // 必须要，否则动画还是会播放
            binding.ivPlaying.visibility = View.GONE
            binding.step.visibility = View.GONE
            // Resets the primary title color that the other branches may have left on a reused
            // row.
            binding.tvSongName.setTextColor(R.color.app_main_text_color_90.toColorInt())
        }
    }
}
