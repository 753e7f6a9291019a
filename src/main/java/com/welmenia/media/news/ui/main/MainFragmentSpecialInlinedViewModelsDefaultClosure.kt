/*
 * Always returns the wrapped fragment, acting as the owner producer for view model lookup.
 */
package com.welmenia.media.news.ui.main

import androidx.fragment.app.Fragment

public class MainFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
