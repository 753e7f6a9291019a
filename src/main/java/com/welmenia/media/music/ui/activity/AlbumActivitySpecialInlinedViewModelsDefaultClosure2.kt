/*
 * Returns the activity's own ViewModelStore each time, so the view models it holds are scoped to
 * that activity.
 */
package com.welmenia.media.music.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AlbumActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) :
        () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
