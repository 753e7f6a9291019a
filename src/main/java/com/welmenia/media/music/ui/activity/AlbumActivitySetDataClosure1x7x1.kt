/*
 * Commits the album's collect state through CollectHelper, sending the album id, its name and 34.
 * The result is written back into the detail model, and the collect button is rebuilt.
 */
package com.welmenia.media.music.ui.activity

import com.welmenia.media.style.utils.CollectHelper

internal class AlbumActivitySetDataClosure1x7x1(private val activity: AlbumActivity) : () -> Unit {
    override fun invoke() {
        // A missing detail model sends an empty name.
        CollectHelper().withParams(activity.viewModel.id, activity.viewModel.detailModel?.name
                ?: "", 34)
                .commit(activity, activity.viewModel.detailModel?.isCollected()
                        ?: false) { collected ->
                    activity.viewModel.detailModel?.interactiveModel?.status?.setIsCollected(collected)
                    activity.buildCollect(collected)
                }
    }
}
