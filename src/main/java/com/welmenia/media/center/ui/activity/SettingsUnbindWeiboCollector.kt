/*
 * Reacts to a Weibo unbind response by showing a confirmation toast, marking Weibo as unbound in
 * saved user state, relabelling the activity's Weibo button and recording the change in
 * statistics.
 */
package com.welmenia.media.center.ui.activity

import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.center.R
import com.welmenia.media.style.utils.tracker.AttModel
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.welmenia.media.utils.UserSaved

internal class SettingsUnbindWeiboCollector(private val activity: SettingsActivity) :
	suspend (String) -> Unit {
	override suspend fun invoke(it: String) {
		ToastUtils.showShort(R.string.center_txt_cancel_bind_success)
		UserSaved.updateThirdStatus("weibo", false)
		activity.binding.bindWB.text = activity.getString(R.string.center_unbind)
		StatisticsManager.getInstance()
			.trackerUserUpdate(listOf(AttModel.Weibo(activity.getString(R.string.center_unbind))))
	}
}
