/*
 * Handles a finished QQ authorization on the settings screen: for a logged-in user the QQ user id
 * from the platform data is bound to that account through the API, otherwise a container page is
 * opened carrying the QQ id and open type.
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

internal class SettingsBindQQCallback(private val activity: SettingsActivity) :
	(Boolean, Platform) -> Unit {
	override fun invoke(isSuccess: Boolean, action: Platform) {
		if (UserSaved.isLogin()) {
			// The request runs in the activity's lifecycle scope, so it is tied to the activity,
			// and the wait dialog stays up from flow start until completion, whether the flow ends
			// normally or with an error.
			activity.lifecycleScope.launch {
				DefaultApi.bindThirdPartyInfo(action.db.userId, "qq")
					.onStart { DialogManager.wait(activity) }
					.onCompletion { DialogManager.waitDismiss() }
					.collectLatest {
						UserSaved.updateThirdStatus("qq", true)
						activity.checkThirdStatus()
						StatisticsManager.getInstance()
							.trackerUserUpdate(listOf(AttModel.QQ(activity.getString(R.string.center_bind))))
					}
			}

		} else {
			// Not logged in: open the container page with the third-party account data
			startContainer {
				withInt("fragment_type", 2)
				withBundle(
					"fragment_data",
					bundleOf("openId" to action.db.userId, "openType" to "qq")
				)
			}
		}
	}
}
