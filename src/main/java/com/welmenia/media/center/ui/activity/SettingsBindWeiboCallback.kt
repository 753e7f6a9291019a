/*
 * Handles the result of a Weibo authorization. A logged-in user has the Weibo account bound on the
 * server, then sees refreshed status and a tracked bind event. A logged-out user is sent to a
 * container page that carries the Weibo user id.
 */
package com.welmenia.media.center.ui.activity

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import cn.sharesdk.framework.Platform
import com.welmenia.media.center.R
import com.welmenia.media.provider.center.startContainer
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.utils.tracker.AttModel
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class SettingsBindWeiboCallback(
    private val activity: SettingsActivity
) : (Boolean, Platform) -> Unit {

    override fun invoke(flag: Boolean, platform: Platform) {
        if (UserSaved.isLogin()) {
            activity.lifecycleScope.launch {
                // Sends the Weibo user id from the platform's stored data with the fixed type
                // "weibo". The wait dialog opens when the flow starts and closes on completion,
                // whether the flow succeeds, fails or is cancelled.
                DefaultApi.bindThirdPartyInfo(platform.db.userId, "weibo")
                    .onStart {
                        DialogManager.wait(activity)
                    }.onCompletion {
                        DialogManager.waitDismiss()
                    }.collectLatest {
                        // For each result, the local Weibo status is marked bound before
                        // checkThirdStatus runs, so the screen refresh reads the new state.
                        UserSaved.updateThirdStatus("weibo", true)
                        activity.checkThirdStatus()
                        StatisticsManager.getInstance().trackerUserUpdate(
                            listOf(
                                AttModel.Weibo(activity.getString(R.string.center_bind))
                            )
                        )
                    }
            }
        } else {
            // Not logged in: open the container page carrying the third-party account
            startContainer {
                withInt("fragment_type", 2)
                withBundle(
                    "fragment_data", bundleOf(
                        "openId" to platform.db.userId,
                        "openType" to "weibo"
                    )
                )
            }
        }
    }

}
