/*
 * Toggles whether the current radio station is collected through CollectHelper. On completion it
 * writes the new state into the detail model's interactive status and redraws the collect control
 * on the activity.
 */
package com.welmenia.media.music.ui.activity

import com.welmenia.media.style.utils.CollectHelper

class RadioStationActivitySetDataClosure1x9x1(
    private val activity: RadioStationActivity
) : () -> Unit {

    override fun invoke() {
        // When detailModel is null, the title falls back to an empty string and the current
        // collected state to false.
        CollectHelper()
            .withParams(
                activity.viewModel.id,
                activity.viewModel.detailModel?.title.orEmpty(),
                // collect category id
                33,
            )
            .commit(
                activity,
                activity.viewModel.detailModel?.isCollected ?: false
            ) { isCollect ->
                activity.viewModel.detailModel?.interactiveModel?.status?.setIsCollected(isCollect)
                // Runs after the status update, so the redrawn control and the model agree on
                // isCollect.
                activity.buildCollect(isCollect)
            }
    }
}
