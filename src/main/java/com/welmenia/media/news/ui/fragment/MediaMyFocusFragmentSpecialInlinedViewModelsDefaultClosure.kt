/*
 * Hands back the fragment passed in, unchanged, every time it is invoked.
 */
package com.welmenia.media.news.ui.fragment

import androidx.fragment.app.Fragment

class MediaMyFocusFragmentSpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
