/*
 * Producer that returns the captured fragment, for use as a view-model owner source.
 */
package com.welmenia.media.center.ui.fragment

import androidx.fragment.app.Fragment

class CenterFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
