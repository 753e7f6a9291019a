package com.welmenia.media.center.ui.fragment

import androidx.fragment.app.Fragment

/**
 * Returns the fragment it was built with, as the owner for view model lookup.
 */
class AccountLoginFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
