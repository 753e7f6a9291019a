/*
 * Creates a fresh AlbumAdapter each time it is invoked.
 */
package com.welmenia.media.music.ui.activity

import com.welmenia.media.music.ui.adapter.AlbumAdapter

internal object AlbumActivityMAdapterClosure2 : () -> AlbumAdapter {
    override fun invoke(): AlbumAdapter = AlbumAdapter()
}
