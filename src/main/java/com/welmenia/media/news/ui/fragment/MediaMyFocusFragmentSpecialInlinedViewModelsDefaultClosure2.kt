/*
 * Invokes the producer and returns the viewModelStore of its result, which must be a
 * ViewModelStoreOwner or the cast throws ClassCastException.
 */
package com.welmenia.media.news.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MediaMyFocusFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: Function0<*>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (ownerProducer.invoke()
                as
                ViewModelStoreOwner)
            .viewModelStore
    }
}
