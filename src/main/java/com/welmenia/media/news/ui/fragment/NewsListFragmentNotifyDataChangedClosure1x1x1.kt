/*
 * Applies a like event to the first data item of one list component, then tells the fragment's
 * adapter to redraw that row with an interaction payload.
 */
package com.welmenia.media.news.ui.fragment

import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.model.EventBean

internal class NewsListFragmentNotifyDataChangedClosure1x1x1(
    private val fragment: NewsListFragment,
    private val index: Int,
    private val component: ComponentStyleModel,
    private val event: EventBean
) : () -> Unit {
    override fun invoke() {
        component.apply {
            // A null or empty dataList skips the update, but the row is still notified.
            propValue.dataList?.getOrNull(0)?.apply {
                setLiked(event.isLike)
                likesCount = event.likeCount
            }
        }
        fragment.mAdapter.notifyItemChanged(index, "payload_interact")
    }
}
