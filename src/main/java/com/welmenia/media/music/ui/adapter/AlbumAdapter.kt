/*
 * Album track list adapter that binds each row through MusicItemAlbumBinding and shows a one-based
 * position, the title, a formatted listen count and a formatted length.
 */
package com.welmenia.media.music.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.music.R
import com.welmenia.media.music.databinding.MusicItemAlbumBinding
import com.welmenia.media.music.model.AlbumMusicModel
import com.welmenia.media.style.extensions.formatNumberFormVideo
import com.welmenia.media.style.extensions.formatVideoTime

class AlbumAdapter : BaseQuickAdapter<AlbumMusicModel, BaseViewHolder>(R.layout.music_item_album) {

    override fun convert(holder: BaseViewHolder, item: AlbumMusicModel) {
        MusicItemAlbumBinding.bind(holder.itemView).run {
            // layoutPosition is zero-based, so the first row shows 1 and the fifth shows 5.
            tvSerialNumber.text = "${holder.layoutPosition + 1}"
            tvName.text = item.title
            // A null viewCount passes null on to formatNumberFormVideo.
            tvListenNum.text = formatNumberFormVideo(item.viewCount?.toString())
            tvTimeLong.text = item.length.formatVideoTime()
        }
    }
}
