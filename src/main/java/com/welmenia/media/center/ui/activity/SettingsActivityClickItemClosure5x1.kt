package com.welmenia.media.center.ui.activity

import androidx.lifecycle.lifecycleScope
import com.welmenia.media.style.api.DefaultApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Click action that unbinds the QQ account; the request runs in the activity's lifecycle scope, so
 * it is cancelled when the activity is destroyed.
 */
internal class SettingsActivityClickItemClosure5x1(private val activity: SettingsActivity) :
	() -> Unit {
	override fun invoke() {
		activity.lifecycleScope.launch() {
			DefaultApi.unBindThirdPartyInfo("qq")
				.onStart(SettingsActivityClickItemClosure5x1x1x1(activity))
				.onCompletion(SettingsActivityClickItemClosure5x1x1x2())
				.collectLatest(SettingsActivityClickItemClosure5x1x1x3(activity))
		}
	}
}
