/*
 * Returns the fragment it was built with each time it is invoked, acting as a Fragment producer.
 */
package com.welmenia.media.news.ui.fragment.channel

import androidx.fragment.app.Fragment

class ChannelFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
