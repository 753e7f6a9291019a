package com.welmenia.media.center.ui.activity

import com.welmenia.media.style.ui.dialog.DialogManager
import kotlinx.coroutines.flow.FlowCollector

internal class SettingsActivityClickItemClosure5x1x1x2 : suspend (FlowCollector<String>, Throwable?) -> Unit {

    /**
     * Dismisses on success, error or cancellation alike, since cause is ignored.
     */
    override suspend fun invoke(collector: FlowCollector<String>, cause: Throwable?) {
        DialogManager.waitDismiss()
    }
}
