/*
 * Function object that always returns the fragment passed to its constructor.
 */
package com.welmenia.media.news.ui.fragment

import androidx.fragment.app.Fragment

class LiveRoomFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
