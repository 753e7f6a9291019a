package com.welmenia.media.center.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store of the owner produced by [ownerProducer].
 */
class CollectListFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    /**
     * The producer runs on every call rather than once, so a different owner can yield a different
     * store.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
