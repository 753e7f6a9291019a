/*
 * Function object that returns the fragment it was built with, usable as a view-model owner
 * producer.
 */
package com.welmenia.media.center.ui.fragment

import androidx.fragment.app.Fragment

class CollectListFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
