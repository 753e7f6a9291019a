/*
 * Returns the activity's own ViewModelStore on each call, so ViewModels resolved through it are
 * kept in that store.
 */
package com.welmenia.media.platform.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SocialDetailActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(
    ): ViewModelStore {
        return activity.viewModelStore
    }
}
