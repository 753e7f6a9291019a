/*
 * Supplies a new TopicChildrenAdapter on each call, so it can serve as a lazy initializer.
 */
package com.welmenia.media.news.ui.fragment.topic

import com.welmenia.media.news.ui.adapter.TopicChildrenAdapter

object TopicChildrenFragmentMAdapterClosure2 : () -> TopicChildrenAdapter {

    override fun invoke(): TopicChildrenAdapter {
        return TopicChildrenAdapter()
    }
}
