/*
 * Stores the user's consent for the web view SDK in SharedPreferences; init only logs when that
 * consent is missing.
 */
package com.welmenia.media.style.utils.sdk

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils

object X5WebViewSDK {

    private const val TAG = "TbsSDK"

    private const val STATE_KEY = "TbsSDKPolicyGrant"

    fun init(context: Context) {
        if (!SPUtils.getInstance().getBoolean(STATE_KEY, false)) {
            LogUtils.eTag(TAG, "用户还未同意隐私 TbsSDK 未被初始化")
        }
    }

    /**
     * Saving true calls init right away with the application context.
     */
    fun submitPolicyGrantResult(isGranted: Boolean) {
        SPUtils.getInstance().put(STATE_KEY, isGranted)
        if (isGranted) {
            init(Utils.getApp().applicationContext)
        }
    }
}
