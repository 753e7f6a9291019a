/*
 * Produces a ViewModelStore by calling the owner producer on every invocation, so the owner is
 * resolved only when needed.
 */
package com.welmenia.media.news.ui.fragment.topic

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TopicOldFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore{

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }

}
