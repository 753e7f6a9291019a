/*
 * Plays the given program through the fragment's player extension if it is not null, and does
 * nothing otherwise.
 */
package com.welmenia.media.news.ui.fragment.channel

import com.welmenia.media.news.model.LookBackItemModel

internal class ChannelProgramFragmentLazyInitClosure9x2(
    private val item: LookBackItemModel?,
    private val fragment: ChannelProgramFragment,
) : Function0<Unit> {
    override fun invoke() {
        item?.let { model ->
            with(fragment) { model.player() }
        }
    }
}
