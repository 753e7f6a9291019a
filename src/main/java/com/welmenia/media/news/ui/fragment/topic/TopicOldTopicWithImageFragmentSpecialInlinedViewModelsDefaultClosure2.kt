/*
 * Each invocation calls the owner producer again and returns that owner's ViewModelStore,
 * resolving it only when asked.
 */
package com.welmenia.media.news.ui.fragment.topic

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TopicOldTopicWithImageFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke() = ownerProducer().viewModelStore
}
