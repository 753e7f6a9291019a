/*
 * Supplies the activity's ViewModelStore to a lazy view-model lookup.
 */
package com.welmenia.media.center.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * ViewModelStore通用获取
 */
class ModifyUserInfoActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The store is read on each call, not captured at construction.
        return activity.viewModelStore
    }
}
