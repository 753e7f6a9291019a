/*
 * Handles a tap on a track in the album list by starting playback of that track, identified by its
 * id.
 */
package com.welmenia.media.music.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welmenia.media.music.model.AlbumMusicModel
import com.welmenia.media.provider.music.startPlayMusic

/**
 * Reads the item from the adapter given to the constructor, not the one passed to the callback, so
 * both must be the same list.
 */
class AlbumActivityInitViewLambdaInlinedOnItemClickClosure5x1(private val quickAdapter: BaseQuickAdapter<*, *>) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (quickAdapter.getItemOrNull(position) as AlbumMusicModel?)?.let { model ->
            startPlayMusic {
                withString("jumpId", model.id)
                // The play-all path sends true for this key.
                withBoolean("playAlbumListAll", false)
            }
        }
    }
}
