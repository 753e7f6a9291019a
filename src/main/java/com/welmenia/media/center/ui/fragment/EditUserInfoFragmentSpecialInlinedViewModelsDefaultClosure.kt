/*
 * Supplies the fragment itself as the owner for view model lookups.
 */
package com.welmenia.media.center.ui.fragment

import androidx.fragment.app.Fragment

class EditUserInfoFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
