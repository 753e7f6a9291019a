/*
 * Calls the owner producer again on each call and returns that owner's ViewModelStore, so the
 * owner is looked up when the store is needed, not when this object is built.
 */
package com.welmenia.media.news.ui.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ColumnFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val storeOwner = ownerProducer()
        return storeOwner.viewModelStore
    }
}
