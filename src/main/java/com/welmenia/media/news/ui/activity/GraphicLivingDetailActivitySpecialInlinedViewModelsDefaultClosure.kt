/*
 * Returns the activity's default ViewModelProvider.Factory, read afresh on each call, for creating
 * view models lazily.
 */
package com.welmenia.media.news.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class GraphicLivingDetailActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
