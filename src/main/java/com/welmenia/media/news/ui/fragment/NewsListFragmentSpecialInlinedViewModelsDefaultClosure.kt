/*
 * Owner producer that always returns the fragment it was built with, so view-models are scoped to
 * that fragment.
 */
package com.welmenia.media.news.ui.fragment

import androidx.fragment.app.Fragment

class NewsListFragmentSpecialInlinedViewModelsDefaultClosure(
    private val viewModelsFragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment = viewModelsFragment

}
