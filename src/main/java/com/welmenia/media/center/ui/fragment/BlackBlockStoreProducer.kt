package com.welmenia.media.center.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Casts ownerProducer's result to ViewModelStoreOwner and returns its store, throwing
 * ClassCastException otherwise.
 */
class BlackBlockStoreProducer(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke() = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
