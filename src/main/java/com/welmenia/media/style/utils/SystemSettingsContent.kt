/*
 * Activity result contract that opens the app's settings screen from getAppSettingsIntent and
 * ignores whatever result comes back.
 */
package com.welmenia.media.style.utils

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.welmenia.media.extensions.getAppSettingsIntent

/**
 * 跳转到系统设置页面
 */
class SystemSettingsContent : ActivityResultContract<Unit, Unit>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        return getAppSettingsIntent()
    }

    /**
     * Nothing is read from the result code or intent, so callers only learn that the launched
     * screen returned.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) {
        return
    }
}
