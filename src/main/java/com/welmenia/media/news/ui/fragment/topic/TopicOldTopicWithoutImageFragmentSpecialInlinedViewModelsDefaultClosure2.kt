/*
 * Adapts an owner producer into a ViewModelStore producer, calling the producer on each invoke and
 * returning the produced owner's store.
 */
package com.welmenia.media.news.ui.fragment.topic

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TopicOldTopicWithoutImageFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Throws ClassCastException when the producer returns something that is not a
        // ViewModelStoreOwner.
        val owner: ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
        return owner.viewModelStore
    }
}
