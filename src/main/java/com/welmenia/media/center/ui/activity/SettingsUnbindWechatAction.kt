/*
 * Starts a WeChat unbind request in the activity's lifecycle scope. The wait handling before and
 * after the request, and the handling of its result, are delegated to separate hook and collector
 * objects.
 */
package com.welmenia.media.center.ui.activity

import androidx.lifecycle.lifecycleScope
import com.welmenia.media.style.api.DefaultApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 解除微信
 */
internal class SettingsUnbindWechatAction(
    private val activity: SettingsActivity
) : () -> Unit {

    override fun invoke() {
        activity.lifecycleScope.launch {
            // collectLatest cancels an unfinished collector run if a newer value is emitted.
            DefaultApi.unBindThirdPartyInfo("weixin")
                .onStart(SettingsUnbindStartHook(activity))
                .onCompletion(SettingsUnbindCompletionHook())
                .collectLatest(SettingsUnbindWechatCollector(activity))
        }
    }
}
