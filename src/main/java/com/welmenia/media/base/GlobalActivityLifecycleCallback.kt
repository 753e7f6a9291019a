/*
 * App-wide lifecycle hooks: each created activity gets LanguageHelper's language applied, and each
 * resumed activity brings push state in line with whether the system allows notifications.
 */
package com.welmenia.media.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import cn.jpush.android.api.JPushInterface
import com.welmenia.media.callback.SampleActivityLifecycleCallbacks
import com.welmenia.media.utils.LanguageHelper

class GlobalActivityLifecycleCallback : SampleActivityLifecycleCallbacks() {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        LanguageHelper.applyLanguage(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        val context: Context = activity
        // 推送开关跟随系统通知权限
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            // Resumes only when push is stopped, so enabled notifications do not trigger a resume
            // call on every activity resume.
            if (JPushInterface.isPushStopped(context)) {
                JPushInterface.resumePush(context)
            }
        } else {
            // Stop is requested on every resume while notifications stay disabled.
            JPushInterface.stopPush(context)
        }
    }
}
