/*
 * Supplies the activity's default ViewModelProvider.Factory when called, so view models are
 * created the same way the activity would create them.
 */
package com.welmenia.media.news.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MediaPersonalMainActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
