/*
 * Unbinds the Weibo account from the current user. The request runs in the activity's lifecycle
 * scope, so it is cancelled when the activity is destroyed.
 */
package com.welmenia.media.center.ui.activity

import androidx.lifecycle.lifecycleScope
import com.welmenia.media.style.api.DefaultApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class SettingsUnbindWeiboAction(
    private val activity: SettingsActivity
) : () -> Unit {

    override fun invoke() {
        activity.lifecycleScope.launch {
            // The start and completion hooks bracket the request. collectLatest cancels handling
            // of a result once a newer one arrives.
            DefaultApi.unBindThirdPartyInfo("weibo")
                .onStart(SettingsUnbindStartHook(activity))
                .onCompletion(SettingsUnbindCompletionHook())
                .collectLatest(SettingsUnbindWeiboCollector(activity))
        }
    }

}
