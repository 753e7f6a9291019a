/*
 * Supplies the activity's ViewModelStore when invoked, reading it from the activity at that moment
 * rather than at construction.
 */
package com.welmenia.media.video.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * View model store provider
 */
class VideoDetailTikTokActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
