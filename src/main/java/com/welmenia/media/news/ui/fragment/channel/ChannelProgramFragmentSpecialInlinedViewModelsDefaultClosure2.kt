package com.welmenia.media.news.ui.fragment.channel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Calls the owner producer, casts its result to ViewModelStoreOwner and returns that owner's
 * ViewModelStore; a result of any other type throws ClassCastException.
 */
class ChannelProgramFragmentSpecialInlinedViewModelsDefaultClosure2(val ownerProducer: () -> Any) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
