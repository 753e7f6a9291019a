/*
 * Turns an owner producer into a ViewModelStore producer, calling ownerProducer on every invoke
 * and returning that owner's store.
 */
package com.welmenia.media.news.ui.fragment.topic

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TopicNoTabWithTextUnderImageFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
