/*
 * Returns the wrapped fragment unchanged each time it is invoked.
 */
package com.welmenia.media.center.ui.fragment

import androidx.fragment.app.Fragment

class LoginFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
