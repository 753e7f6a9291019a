/*
 * Handles the outcome of a WeChat authorization and uses platform.db.userId as the WeChat id. When
 * a user is logged in, that id is bound to the account through DefaultApi. A wait dialog stays up
 * from the start of that request until it completes. After the bind, the stored third-party status
 * is updated, the settings screen is refreshed and the change is reported to the tracker. When no
 * user is logged in, the id and the "weixin" type are handed to a container page instead.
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

internal class SettingsBindWechatCallback(
    private val activity: SettingsActivity
) : (Boolean, Platform) -> Unit {

    override fun invoke(isSuccess: Boolean, platform: Platform) {
        if(UserSaved.isLogin()){
            // Launched in the activity's lifecycle scope, so the request is cancelled if that
            // scope ends.
            activity.lifecycleScope.launch {
                DefaultApi.bindThirdPartyInfo(platform.db.userId, "weixin")
                    .onStart { DialogManager.wait(activity) }
                    .onCompletion { DialogManager.waitDismiss() }
                    .collectLatest {
                        // This only runs for a value the bind flow emits, so the local "weixin"
                        // status becomes true only after the request succeeds.
                        UserSaved.updateThirdStatus("weixin", true)
                        // Runs after the status update, so the screen refresh comes after the
                        // stored state has changed.
                        activity.checkThirdStatus()
                        StatisticsManager.getInstance().trackerUserUpdate(listOf(AttModel.WX(activity.getString(R.string.center_bind))))
                    }
            }
        }else{
            // Not logged in: open the container page with the WeChat identity
            startContainer {
                withInt("fragment_type",2)
                withBundle("fragment_data", bundleOf(
                    "openId" to platform.db.userId,
                    "openType" to "weixin"
                ))
            }
        }
    }
}
