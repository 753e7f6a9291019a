/*
 * Chooses a view model factory: the owner's default factory when the owner supplies one, otherwise
 * the fragment's own default factory.
 */
package com.welmenia.media.music.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PlayRecordFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = ownerProducer()
        .let {
            // An owner that does not implement HasDefaultViewModelProviderFactory yields null,
            // which selects the fragment fallback.
            if (it is HasDefaultViewModelProviderFactory) {
                it.defaultViewModelProviderFactory
            } else null
        } ?: fragment.defaultViewModelProviderFactory
}
