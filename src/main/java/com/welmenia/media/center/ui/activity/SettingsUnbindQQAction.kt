/*
 * Starts the QQ unbind request in the settings activity's lifecycle scope, handing start,
 * completion and result handling to separate hook objects that share the same activity.
 */
package com.welmenia.media.center.ui.activity

import androidx.lifecycle.lifecycleScope
import com.welmenia.media.style.api.DefaultApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class SettingsUnbindQQAction(private val activity: SettingsActivity) :
	() -> Unit {
	override fun invoke() {
		activity.lifecycleScope.launch() {
			DefaultApi.unBindThirdPartyInfo("qq")
				.onStart(SettingsUnbindStartHook(activity))
				.onCompletion(SettingsUnbindCompletionHook())
				.collectLatest(SettingsUnbindQQCollector(activity))
		}
	}
}
