/*
 * Supplies the activity's default ViewModelProvider.Factory lazily, reading it from the activity
 * only when invoked, not at construction.
 */
package com.welmenia.media.video.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Default view model factory provider.
 */
class VideoDetailTikTokActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
