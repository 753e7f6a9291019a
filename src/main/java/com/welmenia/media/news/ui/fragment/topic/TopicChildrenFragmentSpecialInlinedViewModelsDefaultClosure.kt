/*
 * Returns the wrapped fragment itself, acting as the owner producer for a view-model store lookup.
 */
package com.welmenia.media.news.ui.fragment.topic

import androidx.fragment.app.Fragment

class TopicChildrenFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
