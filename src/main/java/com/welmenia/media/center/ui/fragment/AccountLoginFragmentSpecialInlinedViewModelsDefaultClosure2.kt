package com.welmenia.media.center.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Casts ownerProducer's result to ViewModelStoreOwner and returns its viewModelStore, throwing
 * ClassCastException otherwise.
 */
class AccountLoginFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke() = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
