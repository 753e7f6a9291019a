/*
 * Supplies the activity's default ViewModel factory to a lazy view-model lookup.
 */
package com.welmenia.media.center.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModelFactory通用获取
 */
class ModifyUserInfoActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The property is read on every call, not captured when the object is built.
        return activity.defaultViewModelProviderFactory
    }
}
