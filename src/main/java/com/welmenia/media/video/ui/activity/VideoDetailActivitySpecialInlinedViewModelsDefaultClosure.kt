/*
 * Returns the activity's default ViewModelProvider.Factory on each call, for producing view models
 * lazily.
 */
package com.welmenia.media.video.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * factory 创建
 */
class VideoDetailActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
