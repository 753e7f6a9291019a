/*
 * Returns the activity's ViewModelStore when invoked, reading it at call time rather than
 * capturing it at construction.
 */
package com.welmenia.media.platform.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ApplyCommitActivitySpecialInlinedViewModelsDefaultClosure2(
        private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke() = activity.viewModelStore
}
