/*
 * Applies a follow event to the first data item of one list component by setting its fan flag,
 * then redraws that row with a follow payload.
 */
package com.welmenia.media.news.ui.fragment

import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.model.EventFollowModel

internal class NewsListFragmentNotifyDataChangedClosure2x1x1(
    private val fragment: NewsListFragment,
    private val index: Int,
    private val component: ComponentStyleModel,
    private val event: EventFollowModel
) : () -> Unit {
    override fun invoke() {
        component.apply {
            // A null or empty dataList leaves the data unchanged, and the notify still runs.
            propValue.dataList?.getOrNull(0)?.apply {
                groupIsFans = event.isFollow
            }
        }
        fragment.mAdapter.notifyItemChanged(index, "payload_follow")
    }
}
