/*
 * Sets up Bugly crash reporting and forwards caught exceptions to it. Both methods are gated on a
 * non-empty Bugly app id from ManifestUtils, so with an empty id neither does anything.
 */
package com.welmenia.media.style.utils.sdk

import android.app.Application
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.kjsc.collection.kjscUtil.UniqueUtils
import com.welmenia.media.utils.ManifestUtils
import com.welmenia.media.utils.UserSaved
import com.tencent.bugly.crashreport.CrashReport

object BuglySDK {

    private fun isCrashReportEnable(): Boolean {
        return ManifestUtils.buglyAppId.isNotEmpty()
    }

    fun initialize(application: Application) {
        if (isCrashReportEnable()) {
            // The strategy attaches the device id, device model and channel name to this app's
            // reports.
            val userStrategy = CrashReport.UserStrategy(application).apply {
                setDeviceID(UniqueUtils.getUniqueID(application))
                setDeviceModel(DeviceUtils.getModel())
                setAppChannel(ManifestUtils.getChannelName())
            }
            // The debug flag follows whether the app is a debug build.
            CrashReport.initCrashReport(
                application,
                ManifestUtils.buglyAppId,
                AppUtils.isAppDebug(),
                userStrategy
            )
            // A user id is set only when one is saved; otherwise none is set.
            UserSaved.getUserIdOrNull()?.let { CrashReport.setUserId(it) }
        }
    }

    fun postCatchedException(throwable: Throwable) {
        if (isCrashReportEnable()) {
            CrashReport.postCatchedException(throwable)
        }
    }
}
