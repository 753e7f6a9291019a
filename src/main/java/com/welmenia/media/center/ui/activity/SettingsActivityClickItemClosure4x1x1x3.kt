package com.welmenia.media.center.ui.activity

import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.center.R
import com.welmenia.media.style.utils.tracker.AttModel
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.welmenia.media.utils.UserSaved

import kotlin.collections.listOf

/**
 * Success step of the WeChat unbind: toasts, clears the saved "weixin" status, relabels the button
 * and reports the change.
 */
internal class SettingsActivityClickItemClosure4x1x1x3(private val activity: SettingsActivity) :
    suspend (String) -> Unit {
    override suspend fun invoke(p1: String) {
        ToastUtils.showShort(R.string.center_txt_cancel_bind_success)
        UserSaved.updateThirdStatus("weixin", false)
        activity.binding.bindWX.text = activity.getString(R.string.center_unbind)
        StatisticsManager.instance.trackerUserUpdate(listOf(AttModel.WX(activity.getString(R.string.center_unbind))))
    }

}
