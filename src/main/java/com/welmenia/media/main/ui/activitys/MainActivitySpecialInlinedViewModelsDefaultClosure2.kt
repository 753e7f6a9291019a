/*
 * Supplies the activity's own ViewModelStore, looked up on each call, as the store that holds its
 * view models.
 */
package com.welmenia.media.main.ui.activitys

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
