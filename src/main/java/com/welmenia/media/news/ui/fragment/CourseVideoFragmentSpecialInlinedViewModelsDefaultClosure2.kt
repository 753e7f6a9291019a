package com.welmenia.media.news.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStore] of the owner returned by [ownerProducer].
 */
class CourseVideoFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    /**
     * ownerProducer runs on every call, so each lookup reads the store of the owner current at
     * that moment.
     */
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
