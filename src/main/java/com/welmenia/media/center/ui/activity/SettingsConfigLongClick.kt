/*
 * Suspending long-click handler that ignores its scope and view and opens ConfigActivity through
 * ActivityUtils.
 */
package com.welmenia.media.center.ui.activity

import android.view.View

import com.blankj.utilcode.util.ActivityUtils

import kotlinx.coroutines.CoroutineScope

internal class SettingsConfigLongClick : suspend (CoroutineScope, View) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View) {
        ActivityUtils.startActivity(ConfigActivity::class.java)
    }
}
