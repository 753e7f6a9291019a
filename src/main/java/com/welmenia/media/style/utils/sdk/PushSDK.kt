/*
 * Wraps JPush. init enables debug mode in debug builds, starts the SDK with the application
 * context, sets the channel from the manifest and turns wake-up off. setTag and resumePush are
 * separate entry points for tagging and restarting push.
 */
package com.welmenia.media.style.utils.sdk

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import cn.jiguang.api.JCoreInterface
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.AppUtils
import com.welmenia.media.utils.ManifestUtils

object PushSDK {

    private const val TAG = "PushSDK"

    fun init(context: Context) {
        JPushInterface.setDebugMode(AppUtils.isAppDebug())
        JPushInterface.init(context.applicationContext)
        JPushInterface.setChannel(context.applicationContext, ManifestUtils.getChannelName())
        JCoreInterface.setWakeEnable(context.applicationContext, false)
    }

    /**
     * A fixed single-tag set. filterValidTags drops entries JPush would reject before setTags
     * sends them.
     */
    private val tags: Set<String> = setOf(TAG_VALUE)

    // sctv_2.1
    private const val TAG_VALUE = "sctv_2.1"

    fun setTag(context: Context) {
        val finalTags: Set<String?> = JPushInterface.filterValidTags(tags)
        JPushInterface.setTags(context.applicationContext, 1, finalTags)
    }

    fun resumePush(context: Context) {
        // Push resumes only when it was stopped and the user still allows notifications for the
        // app, so it stays off while notifications are blocked.
        if (JPushInterface.isPushStopped(context.applicationContext) && NotificationManagerCompat.from(context.applicationContext).areNotificationsEnabled()) {
            JPushInterface.resumePush(context.applicationContext)
        }
    }
}
