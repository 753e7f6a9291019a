/*
 * Supplies the activity's default ViewModelProvider.Factory each time it is invoked, acting as a
 * no-argument factory provider.
 */
package com.welmenia.media.platform.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ApplyCommitActivitySpecialInlinedViewModelsDefaultClosure(
        private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke() = activity.defaultViewModelProviderFactory
}
