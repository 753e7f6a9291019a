/*
 * Casts the produced owner to ViewModelStoreOwner and returns its store; any other type throws
 * ClassCastException.
 */
package com.welmenia.media.center.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class EditUserInfoFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner: ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
        return owner.viewModelStore
    }
}
