/*
 * Handles a click on a topic list item by reading the record from the held quickAdapter, not the
 * adapter passed in. It then opens details with that record's type, id and title, and with the
 * fragment's subjectId as column.
 */
package com.welmenia.media.news.ui.fragment.topic

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welmenia.media.news.model.TopicPageModel
import com.welmenia.media.style.common.startDetails

class TopicOldFragmentInitInlinedOnItemClickClosure2(
    val quickAdapter: BaseQuickAdapter<*, *>,
    val fragment: TopicOldFragment
) : OnItemClickListener{

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (quickAdapter.getItemOrNull(position) as TopicPageModel.Record?)?.apply {
            val contentType = contentType
            val contentId = contentId
            val title = contentTitle
            startDetails("2", contentType, contentId, jumpTitle = title,
                columnId = fragment.topicModel?.subjectId)
        }
    }

}
