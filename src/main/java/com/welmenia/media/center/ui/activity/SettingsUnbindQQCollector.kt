/*
 * Collects the result of a QQ unbind request. Each emission shows a fixed success toast and marks
 * QQ as unbound in UserSaved.
 */
package com.welmenia.media.center.ui.activity

import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.center.R
import com.welmenia.media.style.utils.tracker.AttModel
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.welmenia.media.utils.UserSaved

internal class SettingsUnbindQQCollector(
    private val activity: SettingsActivity
) : suspend (String) -> Unit {

    override suspend fun invoke(msg: String) {
        ToastUtils.showShort(R.string.center_txt_cancel_bind_success)
        UserSaved.updateThirdStatus("qq", false)
        // The bindQQ button is relabelled directly here rather than through checkThirdStatus.
        activity.binding.bindQQ.text = activity.getString(R.string.center_unbind)
        // Reports the unbind to the tracker with the unbind label.
        StatisticsManager.getInstance().trackerUserUpdate(listOf(AttModel.QQ(activity.getString(R.string.center_unbind))))
    }
}
