package com.welmenia.media.center.ui.activity

import com.welmenia.media.style.ui.dialog.DialogManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * onStart hook for the Weibo unbind request: shows the wait dialog before the request begins.
 */
internal class SettingsActivityClickItemClosure6x1x1x1(private val activity: SettingsActivity) :
	suspend (FlowCollector<String>) -> Unit {
	override suspend fun invoke(collector: FlowCollector<String>) {
		DialogManager.wait(activity)
	}
}
