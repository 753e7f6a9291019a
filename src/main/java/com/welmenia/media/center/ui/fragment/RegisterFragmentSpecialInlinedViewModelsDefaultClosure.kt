/*
 * Returns the same Fragment it holds on every call, so that fragment can act as an owner.
 */
package com.welmenia.media.center.ui.fragment

import androidx.fragment.app.Fragment

class RegisterFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
