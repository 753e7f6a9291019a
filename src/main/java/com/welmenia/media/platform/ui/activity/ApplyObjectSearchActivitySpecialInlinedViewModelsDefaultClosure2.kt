/*
 * Function object that returns the activity's ViewModelStore when invoked, reading it at call time
 * so holders can request it lazily.
 */
package com.welmenia.media.platform.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ApplyObjectSearchActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
