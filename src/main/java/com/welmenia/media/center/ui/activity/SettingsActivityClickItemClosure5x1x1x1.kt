package com.welmenia.media.center.ui.activity

import com.welmenia.media.style.ui.dialog.DialogManager
import kotlinx.coroutines.flow.FlowCollector

internal class SettingsActivityClickItemClosure5x1x1x1(
    private val activity: SettingsActivity
) : suspend (FlowCollector<String>) -> Unit {

    /**
     * Runs when collection starts, so the wait dialog shows before the request is made.
     */
    override suspend fun invoke(collector: FlowCollector<String>) {
        DialogManager.wait(activity)
    }
}
