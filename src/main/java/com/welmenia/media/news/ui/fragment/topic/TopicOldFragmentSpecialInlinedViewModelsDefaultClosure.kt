/*
 * Returns the captured fragment on each call, wherever a producer of that fragment is expected.
 */
package com.welmenia.media.news.ui.fragment.topic

import androidx.fragment.app.Fragment

class TopicOldFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment{

    override fun invoke(): Fragment {
        return fragment
    }

}
