/*
 * Reacts to a successful unbind by showing a success toast, setting the stored weixin third-party
 * status to false, relabelling the bind text and reporting the unbound state to the statistics
 * tracker.
 */
package com.welmenia.media.center.ui.activity

import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.center.R
import com.welmenia.media.style.utils.tracker.AttModel
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.welmenia.media.utils.UserSaved

import kotlin.collections.listOf

internal class SettingsUnbindWechatCollector(private val activity: SettingsActivity) :
    suspend (String) -> Unit {
    /**
     * The message itself is unused; its arrival alone triggers these updates.
     */
    override suspend fun invoke(msg: String) {
        ToastUtils.showShort(R.string.center_txt_cancel_bind_success)
        UserSaved.updateThirdStatus("weixin", false)
        activity.binding.bindWX.text = activity.getString(R.string.center_unbind)
        StatisticsManager.instance.trackerUserUpdate(listOf(AttModel.WX(activity.getString(R.string.center_unbind))))
    }

}
