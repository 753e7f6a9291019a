/*
 * Calls the owner producer on every invocation and returns that owner's viewModelStore, so the
 * owner is resolved at call time, not at construction.
 */
package com.welmenia.media.center.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 用于将Fragment Or Activity中的 ViewModelStore 扔给委托的对应属性
 */
class PhoneLoginFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
