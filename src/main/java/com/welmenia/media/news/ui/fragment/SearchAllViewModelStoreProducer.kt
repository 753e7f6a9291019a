/*
 * Gets the store from the owner producer's result, and throws ClassCastException when that result
 * is not a ViewModelStoreOwner.
 */
package com.welmenia.media.news.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SearchAllViewModelStoreProducer(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore

}
