package com.welmenia.media.center.ui.activity

import com.welmenia.media.style.ui.dialog.DialogManager
import kotlinx.coroutines.flow.FlowCollector

internal class SettingsActivityClickItemClosure6x1x1x2 :
	suspend (FlowCollector<String>, Throwable?) -> Unit {
	/**
	 * onCompletion hook: dismisses the dialog on success, failure or cancellation alike, since the
	 * error is ignored.
	 */
	override suspend fun invoke(collector: FlowCollector<String>, e: Throwable?) {
		DialogManager.waitDismiss()
	}
}
