package com.welmenia.media.center.ui.activity

import androidx.lifecycle.lifecycleScope
import com.welmenia.media.style.api.DefaultApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class SettingsActivityClickItemClosure6x1(
    private val activity: SettingsActivity
) : () -> Unit {

    override fun invoke() {
        // Runs in the activity's lifecycle scope, so the unbind request is cancelled if the
        // settings screen is destroyed before it completes.
        activity.lifecycleScope.launch {
            DefaultApi.unBindThirdPartyInfo("weibo")
                .onStart(SettingsActivityClickItemClosure6x1x1x1(activity))
                .onCompletion(SettingsActivityClickItemClosure6x1x1x2())
                .collectLatest(SettingsActivityClickItemClosure6x1x1x3(activity))
        }
    }

}
