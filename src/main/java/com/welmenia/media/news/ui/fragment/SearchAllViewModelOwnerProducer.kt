/*
 * Owner producer that returns the fragment it wraps, used to scope SearchAllViewModel.
 */
package com.welmenia.media.news.ui.fragment

import androidx.fragment.app.Fragment

class SearchAllViewModelOwnerProducer(
    private val viewModelsFragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment = viewModelsFragment

}
