/*
 * Supplier that returns the activity's ViewModelStore on each call, so view models live in the
 * activity's store.
 */
package com.welmenia.media.music.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MusicPlayActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
