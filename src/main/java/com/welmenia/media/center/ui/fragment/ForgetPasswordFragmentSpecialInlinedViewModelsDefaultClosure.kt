/*
 * Zero-argument function that returns the same fragment it was constructed with on every call.
 */
package com.welmenia.media.center.ui.fragment

import androidx.fragment.app.Fragment

/**
 * Fragment 拥有者。
 */
class ForgetPasswordFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
