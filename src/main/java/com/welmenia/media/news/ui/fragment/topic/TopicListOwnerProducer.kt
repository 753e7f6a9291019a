/*
 * Returns the wrapped fragment unchanged, letting TopicListFragment own its view models.
 */
package com.welmenia.media.news.ui.fragment.topic

import androidx.fragment.app.Fragment

class TopicListOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
