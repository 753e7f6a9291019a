/*
 * Gates the location and analytics trackers behind a stored consent flag. init starts them only
 * after submitPolicyGrantResult has saved true; otherwise it just logs. The flag persists in
 * SharedPreferences, so later launches start the trackers when init is called.
 */
package com.welmenia.media.style.utils.sdk

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.welmenia.media.style.utils.Tracker2Manager
import com.welmenia.media.style.utils.TrackerManager
import com.welmenia.media.style.utils.location.LocationManager
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.welmenia.media.utils.ManifestUtils

object TrackerSDK {

    private const val TAG = "TrackerSDK"

    private const val STATE_KEY = "TrackerSDKPolicyGrant"

    fun init(application: Application) {
        if (SPUtils.getInstance().getBoolean(STATE_KEY, false)) {
            // 位置服务
            LocationManager.updatePrivacy(application.applicationContext)
            /**
             * 开普勒数据埋点初始化
             */
            TrackerManager.instance.initTracker(application)
            // Each manager gets its init call followed by its start or registration call, in this
            // order.
            TrackerManager.instance.trackerInit(application)
            Tracker2Manager.instance.initTracker()
            Tracker2Manager.instance.trackerInit()
            StatisticsManager.instance.initTracker(application, ManifestUtils.getKJTrackerAppId())
            StatisticsManager.instance.registerAppLifeCycle()
        } else {
            LogUtils.eTag(TAG, "用户还未同意隐私 TrackerSDK 未被初始化")
        }
    }

    /**
     * Saving false does not stop trackers that are already running; it only makes later init calls
     * skip them.
     */
    fun submitPolicyGrantResult(isGranted: Boolean) {
        SPUtils.getInstance().put(STATE_KEY, isGranted)
        if (isGranted) {
            // Utils.getApp supplies the application, so consent can be submitted from anywhere
            // without passing one in.
            init(Utils.getApp())
        }
    }
}
