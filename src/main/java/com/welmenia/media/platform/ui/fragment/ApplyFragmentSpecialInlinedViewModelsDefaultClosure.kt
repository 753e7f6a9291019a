/*
 * Returns the fragment it holds on every call, acting as a fragment-producing function.
 */
package com.welmenia.media.platform.ui.fragment

import androidx.fragment.app.Fragment

class ApplyFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
