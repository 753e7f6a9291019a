/*
 * Turns a ViewModelStoreOwner producer into a ViewModelStore producer, calling the owner producer
 * again on every invoke instead of caching its result.
 */
package com.welmenia.media.news.ui.fragment.channel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ChannelFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
