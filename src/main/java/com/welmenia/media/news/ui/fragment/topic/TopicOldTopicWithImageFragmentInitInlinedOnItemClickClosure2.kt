/*
 * Handles a click on a list row by fetching that row's Record from the adapter given at
 * construction and opening its details with the record's content type, id and title.
 */
package com.welmenia.media.news.ui.fragment.topic

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welmenia.media.news.model.TopicPageModel
import com.welmenia.media.style.common.startDetails

class TopicOldTopicWithImageFragmentInitInlinedOnItemClickClosure2(
    private val listAdapter: BaseQuickAdapter<*, *>,
    private val fragment: TopicOldTopicWithImageFragment
) : OnItemClickListener {

    /**
     * columnId is read from the fragment's topicModel at click time, so it is null whenever that
     * model is unset; an out-of-range position gives no item and no navigation.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (listAdapter.getItemOrNull(position) as TopicPageModel.Record?)?.run {
            startDetails("2", contentType, contentId,
                jumpTitle = contentTitle, columnId = fragment.topicModel?.subjectId
            )
        }
    }
}
