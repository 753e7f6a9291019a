/*
 * Returns the activity's own ViewModelStore, so view models are scoped to that activity.
 */
package com.welmenia.media.video.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * store 创建
 */
class VideoDetailActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
