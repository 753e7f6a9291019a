/*
 * Starts the YouZan SDK only after consent has been stored, using the client id and app key read
 * from the manifest.
 */
package com.welmenia.media.style.utils.sdk

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.welmenia.media.utils.ManifestUtils
import com.youzan.androidsdk.YouzanSDK
import com.youzan.androidsdk.basic.YouzanBasicSDKAdapter

object YouZanSDK {

    private const val TAG = "YouZanSDK"

    private const val STATE_KEY = "YouZanSDKPolicyGrant"

    fun init(context: Context) {
        val granted = SPUtils.getInstance().getBoolean(STATE_KEY, false)
        val clientId = ManifestUtils.getYouZanClientId()
        val appKey = ManifestUtils.getYouZanAppKey()
        if (granted) {
            // The message lambda of require is inlined, so its return exits init after logging. An
            // empty id or key therefore skips YouzanSDK.init instead of throwing.
            require(clientId.isNotEmpty()) {
                LogUtils.eTag(TAG, "有赞初始化失败 clientId 不能为空!")
                return
            }
            require(appKey.isNotEmpty()) {
                LogUtils.eTag(TAG, "有赞初始化失败 appKey 不能为空!")
                return
            }
            YouzanSDK.init(context, clientId, appKey, YouzanBasicSDKAdapter())
        } else {
            LogUtils.eTag(TAG, "用户还未同意隐私 YouZanSDK 未被初始化")
        }
    }

    /**
     * Saving true initializes at once with the application. Saving false only makes later init
     * calls skip the SDK.
     */
    fun submitPolicyGrantResult(isGranted: Boolean) {
        SPUtils.getInstance().put(STATE_KEY, isGranted)
        if (isGranted) {
            init(Utils.getApp())
        }
    }
}
