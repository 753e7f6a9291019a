/*
 * Callback shaped like a flow onStart action: it shows the waiting dialog for the held activity
 * and emits nothing.
 */
package com.welmenia.media.center.ui.activity

import com.welmenia.media.style.ui.dialog.DialogManager

import kotlinx.coroutines.flow.FlowCollector

internal class SettingsUnbindStartHook(private val activity: SettingsActivity) :
    suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>) {
        DialogManager.wait(activity)
    }

}
