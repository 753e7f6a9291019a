/*
 * Binds play history rows into the playlist item layout and shows each record's title and
 * formatted duration.
 */
package com.welmenia.media.music.ui.adapter

import android.view.View
import com.welmenia.media.adapter.BaseQuickBindingAdapter
import com.welmenia.media.music.databinding.MusicPlaylistItemBinding
import com.welmenia.media.music.model.PlayRecordModel
import com.welmenia.media.style.extensions.formatVideoTime

class PlayRecordAdapter :
    BaseQuickBindingAdapter<PlayRecordModel, MusicPlaylistItemBinding>() {

    override fun onBindViewHolder(binding: MusicPlaylistItemBinding, position: Int, item: PlayRecordModel?) {
        binding.tvSongName.text = item?.title
        binding.tvSongTime.text = item?.audioDuration.formatVideoTime()
        // The delete icon is hidden here, while PlaylistAdapter shows it on the same layout.
        binding.ivDelete.visibility = View.GONE
    }
}
