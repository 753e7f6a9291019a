/*
 * Resolves a ViewModelStore on demand by asking the producer for an owner and reading its store.
 */
package com.welmenia.media.news.ui.fragment.topic

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class TopicNoTabFragmentSpecialInlinedViewModelsDefaultClosure2(
        private val ownerProducer: () -> Any
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    /**
     * The producer runs on every invoke, and a result that is not a ViewModelStoreOwner throws
     * ClassCastException.
     */
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
