/*
 * Reads values from the app's manifest meta-data on every access, with no caching. Each getter
 * goes through metaData, which turns a missing bundle or key into an empty string.
 */
package com.welmenia.media.utils

import android.content.pm.PackageManager
import com.welmenia.media.extensions.applicationContext

/** The app's keys and ids, read from the manifest's <meta-data> (empty when one is not there). */
object ManifestUtils {

    val buglyAppId get() = metaData("BUGLY_APPID")

    val uniAppKey get() = metaData("dcloud_appkey")

    fun getChannelName() = metaData("CHANNEL_NAME")

    fun getTrackerCode() = metaData("TRACKER_CODE")

    fun getTrackerAppId() = metaData("TRACKER_APP_ID")

    fun getKJTrackerAppId() = metaData("KJ_TRACKER_APP_ID")

    fun getVoiceId() = metaData("VOICE_ID")

    fun getYouZanClientId() = metaData("YOUZAN_CLIENT_ID")

    fun getYouZanAppKey() = metaData("YOUZAN_APP_KEY")

    fun getMapAppKey() = metaData("com.amap.api.v2.apikey")

    private fun metaData(name: String): String {
        val context = applicationContext()
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // toString covers values the manifest stores as numbers, so an id written as 12345 comes
        // back as "12345".
        return info.metaData?.get(name)?.toString().orEmpty()
    }
}
