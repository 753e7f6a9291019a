/*
 * Opens DCloud uni mini-programs by app id, deciding between opening the installed package
 * directly or first fetching a newer one. A per-app timestamp map lets repeat opens within five
 * minutes skip the version lookup. Otherwise the remote version is compared with the one stored in
 * MMKV; a newer package is downloaded, released to the run path and opened, while an equal or
 * older one opens directly. Every branch that finishes the lookup calls the caller's block,
 * whether it succeeded or failed. A separate SDK event callback answers the mini-program's
 * user-info request.
 */
package com.welmenia.media.utils.uniapp

import android.content.Context
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.welmenia.media.extensions.getActivity
import com.welmenia.media.extensions.toast
import com.welmenia.media.model.UserInfo
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.utils.UserSaved
import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.unimp.DCUniMPJSCallback
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration

/**
 * Description: 跳转到对应的 UniApp，如果未下载则先下载
 */
object UniAppUtils {
    /**
     * Keyed by app id. An entry is written only after an open has gone through, so the first open
     * of any app always goes through the version lookup.
     */
    private var mUniMPClickTimeMap = HashMap<String, UniApp>()
    private const val UNI_APP_EVENT_GET_USER_INFO = "SCGetUserInfo"
    /**
     * Milliseconds, compared against the difference of two millisecond clocks.
     */
    private const val IntervalsTime = 300000 // 5分钟

    /**
     * 跳转 [appId] 对应的 UniApp，距上次打开不足 [IntervalsTime] 时直接打开，否则先检查更新
     */
    fun openUniApp(appId: String, context: Context, block: () -> Unit) {
        // Example: last open at 1,000,000 ms and a click at 1,200,000 gives 200,000 < 300,000, so
        // the package opens without a lookup.
        if (mUniMPClickTimeMap.containsKey(appId)) {
            val uniApp = mUniMPClickTimeMap[appId]!!
            val currentTime = TimeUtils.getNowMills()
            val resultTime = currentTime - (uniApp.lastOpenTime)
            if (resultTime < IntervalsTime) {
                openUniAppById(uniApp.packageId, context)
                // Refreshing the time makes the window slide, so it counts from the most recent
                // open rather than from the last lookup.
                uniApp.lastOpenTime = System.currentTimeMillis()
                mUniMPClickTimeMap[appId] = uniApp
                block()
                return
            }
        }
        downloadOrUpdateUniApp(appId, context, block)
    }

    data class UniApp(
        val packageId: String,
        var lastOpenTime: Long,
    )

    /**
     * 跳转 [packageId] 对应的 UniApp
     */
    internal fun openUniAppById(packageId: String, context: Context) {
        try {
            val configuration = UniMPOpenConfiguration()
            // Passed to the mini-program as launch data together with the package id.
            configuration.extraData["darkmode"] = "auto"

            DCUniMPSDK.getInstance().openUniMP(context, packageId, configuration)
        } catch (e: Exception) {
            e.printStackTrace()
            // Unlike the page variant below, the failure is also shown to the user.
            e.message.toString().toast()
        }
    }

    /**
     * 跳转 [packageId] 对应的 UniApp的指定页面 [path]
     */
    fun openUniAppByIdToPage(packageId: String, path: String, context: Context) {
        try {
            val configuration = UniMPOpenConfiguration()
            configuration.path = path
            configuration.extraData["darkmode"] = "auto"
            DCUniMPSDK.getInstance().openUniMP(context, packageId, configuration)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 接收小程序的消息
     */
    fun receiveUniMPMessage() {
        // Registered on the SDK singleton, so it must be called before a mini-program asks for
        // user info. Other events are only logged and their callback is never invoked.
        DCUniMPSDK.getInstance()
            .setOnUniMPEventCallBack { appId: String, event: String, data: Any, callback: DCUniMPJSCallback ->
                Log.i("UniApp", "onUniMPEventReceive    event=$event")
                if (event == UNI_APP_EVENT_GET_USER_INFO) {
                    // Replies with the saved user as JSON, or with an empty string when none is
                    // saved.
                    UserSaved.getUserInfo()?.run {
                        callback.invoke(GsonUtils.toJson(this, UserInfo::class.java))
                    } ?: kotlin.run {
                        callback.invoke("")
                    }
                }
            }
    }

    /**
     * Describe: 检查 [appId] 对应的 UniApp 是否有更新，有则下载释放后打开，否则直接打开
     */
    private fun downloadOrUpdateUniApp(appId: String, context: Context, block: () -> Unit) {
        // Local version for this app, compared with the remote version once the URL lookup
        // returns.
        val versionCode = MMKVAppSettings.getUniAppVersionCode(appId)
        // If the context yields no activity, nothing runs and block is never called.
        getActivity(context)?.lifecycleScope?.run {
            getUniAppUrl(
                this,
                appId
            ) {
                onGetUrlSuccess {
                    // Only a strictly newer remote version downloads: stored 3 with remote 4
                    // downloads, while remote 3 opens the installed package.
                    if (it.versionCode > versionCode) {
                        getActivity(context)?.lifecycleScope?.run {
                            getUniApp(this, it) {
                                onComplete { result ->
                                    block()
                                    // Points the release at the downloaded wgt file.
                                    val configuration = UniMPReleaseConfiguration()
                                    configuration.wgtPath = result.file.absolutePath
                                    DCUniMPSDK.getInstance()
                                        .releaseWgtToRunPath(result.packageId, configuration) { code, _ ->
                                            // 1 表示释放成功
                                            if (code == 1) {
                                                // Time and version are saved only after a successful
                                                // release, so a failed release keeps the old version
                                                // and the next click looks up again.
                                                mUniMPClickTimeMap[appId] =
                                                    UniApp(result.packageId, System.currentTimeMillis())
                                                MMKVAppSettings.saveUniAppVersionCode(appId, result.versionCode)
                                                openUniAppById(result.packageId, context)
                                            }
                                        }
                                }

                                onError { message ->
                                    block()
                                    if (message.isNotEmpty()) {
                                        message.toast()
                                    }
                                }
                            }
                        }
                    } else {
                        block()
                        openUniAppById(
                            it.packageId,
                            context
                        )
                        mUniMPClickTimeMap[appId] =
                            UniApp(it.packageId, System.currentTimeMillis())
                    }
                }

                // A failed URL lookup still calls block, and an empty message is not toasted.
                onError {
                    block()
                    if (it.isNotEmpty()) {
                        it.toast()
                    }
                }
            }
        }
    }
}
