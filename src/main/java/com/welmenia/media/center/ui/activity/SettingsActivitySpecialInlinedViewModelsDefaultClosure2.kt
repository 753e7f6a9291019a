/*
 * Wraps an activity as a no-argument function that returns its ViewModelStore, reading it on each
 * call.
 */
package com.welmenia.media.center.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SettingsActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
