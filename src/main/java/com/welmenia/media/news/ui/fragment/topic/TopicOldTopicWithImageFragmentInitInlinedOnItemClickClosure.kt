/*
 * Handles a click on a list row by reading that row's item from the adapter given at construction
 * and, when there is one, opening its details as a ChildSubject with its id, title and batch code.
 */
package com.welmenia.media.news.ui.fragment.topic

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welmenia.media.news.model.TopicPageModel
import com.welmenia.media.style.common.startDetails

class TopicOldTopicWithImageFragmentInitInlinedOnItemClickClosure(
    private val listAdapter: BaseQuickAdapter<*, *>
) : OnItemClickListener {

    /**
     * The row is looked up in listAdapter, not in the adapter argument; getItemOrNull gives null
     * for a position outside the data, which skips the run block.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (listAdapter.getItemOrNull(position) as TopicPageModel.ChildSubject?)?.run {
            // subjectId is passed both as the content id and as columnId.
            startDetails("2", "15", subjectId,
                jumpTitle = title,
                columnId = subjectId,
                batchCode = batchCode
            )
        }
    }
}
