/*
 * Checks for an app upgrade inside a coroutine. The upgrade flow is fetched, and both a failed
 * request and a model without a pending Android update show the same toast. Each model is then
 * handed to the upgrade helper together with the held activity.
 */
package com.welmenia.media.center.ui.activity

import com.welmenia.media.center.R
import com.welmenia.media.extensions.longToast
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.utils.UpgradeCompat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

internal class SettingsCheckUpdateAction(private val activity: SettingsActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        // On failure, catch shows the toast and emits nothing, so the flow ends without reaching
        // updateProgress.
        val result = DefaultApi.getAppUpgrade()
            .catch { longToast(R.string.str_upgrade_not_check_info.toText()) }
            .onEach { model ->
                // Tell the user when no newer version is offered
                if (model.isAndroidToUpdate == null || model.isAndroidToUpdate == false)
                    longToast(R.string.str_upgrade_not_check_info.toText())
            }
            .filterNotNull()
        // Every emitted model reaches updateProgress, including one that has just triggered the
        // no-update toast.
        result.collectLatest { model -> UpgradeCompat.instance.updateProgress(activity, model) }
    }

}
