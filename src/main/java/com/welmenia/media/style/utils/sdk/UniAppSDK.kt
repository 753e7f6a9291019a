/*
 * Sets up the uni-app mini-program runtime through DCUniMPSDK. The config has the capsule on,
 * fixed menu font settings and background running off. Once initialization finishes, message
 * receiving is started and the result is logged.
 */
package com.welmenia.media.style.utils.sdk

import android.content.Context
import android.util.Log
import com.kjsc.collection.kjscUtil.UniqueUtils
import com.welmenia.media.utils.uniapp.UniAppUtils
import io.dcloud.feature.sdk.DCSDKInitConfig
import io.dcloud.feature.sdk.DCUniMPSDK

object UniAppSDK {

    private const val TAG = "UniAppSDK"

    /**
     * uniapp 初始化 adapter
     */
    fun init(context: Context) {
        val dcUniMpConfig = DCSDKInitConfig.Builder()
            .setCapsule(true)
            .setMenuDefFontSize("16px")
            .setMenuDefFontColor("#ff00ff")
            .setMenuDefFontWeight("normal")
            .setEnableBackground(false)
            .build()
        // The callback runs when the SDK finishes initializing, so message receiving is registered
        // only at that point.
        DCUniMPSDK.getInstance().initialize(
            context,
            dcUniMpConfig
        ) { p0 ->
            // 开启"接收启动活动基座消息"功能
            UniAppUtils.receiveUniMPMessage()
            Log.d(TAG, "onInitFinished----$p0")
        }
    }

    fun initOAID(context: Context) {
        // Builds a config carrying the custom OAID; the result is not passed on
        val customOAID = DCSDKInitConfig.Builder()
            .setCustomOAID(UniqueUtils.getUniqueID(context))
            .build()
    }
}
