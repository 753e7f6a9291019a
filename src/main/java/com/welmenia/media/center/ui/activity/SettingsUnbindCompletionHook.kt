/*
 * Flow completion callback that dismisses the waiting dialog, whether the flow finished normally
 * or with the given error.
 */
package com.welmenia.media.center.ui.activity

import com.welmenia.media.style.ui.dialog.DialogManager

import kotlinx.coroutines.flow.FlowCollector

internal class SettingsUnbindCompletionHook : suspend (FlowCollector<String>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>, e: Throwable?) {
        DialogManager.waitDismiss()
    }
}
