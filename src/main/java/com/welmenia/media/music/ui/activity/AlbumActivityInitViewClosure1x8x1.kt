/*
 * Fills a Navigator with the extras for playing the whole album: the view model's id, a play-all
 * flag and the current order.
 */
package com.welmenia.media.music.ui.activity

import com.therouter.router.Navigator

internal class AlbumActivityInitViewClosure1x8x1(private val activity: AlbumActivity) : (Navigator) -> Unit {
    override fun invoke(startPlayMusic: Navigator) {
        // When the order value is null, 1 is sent.
        startPlayMusic.withString("jumpId", activity.viewModel.id)
                .withBoolean("playAlbumListAll", true)
                .withInt("playAlbumListOrder", activity.viewModel.order.value ?: 1)
    }
}
