/*
 * Resolves the view-model store from whatever the owner producer returns. The cast throws
 * ClassCastException if that object is not a ViewModelStoreOwner.
 */
package com.welmenia.media.news.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class NewsListFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore

}
