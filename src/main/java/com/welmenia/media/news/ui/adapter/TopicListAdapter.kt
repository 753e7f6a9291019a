/*
 * A two-layout topic list that shows records only as image rows or text rows, with no
 * child-subject row. Its type constants are numbered 1 and 2, separately from those in
 * TopicAdapter, and both providers receive the same column id.
 */
package com.welmenia.media.news.ui.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.welmenia.media.news.model.TopicPageModel
import com.welmenia.media.news.ui.adapter.topic.TopicContentImageProvider
import com.welmenia.media.news.ui.adapter.topic.TopicContentTextProvider
import com.welmenia.media.style.R

class TopicListAdapter(
    columnId: String?
) : BaseProviderMultiAdapter<TopicPageModel.Record>() {

    companion object {
        const val CONTENT_IMAGE = 1
        const val CONTENT_TEXT = 2
    }

    init {
        addItemProvider(
            TopicContentImageProvider(
                CONTENT_IMAGE,
                R.layout.app_common_item_1_other_3,
                columnId
            )
        )
        addItemProvider(
            TopicContentTextProvider(
                CONTENT_TEXT,
                R.layout.app_common_item_1_other4,
                columnId
            )
        )
    }

    /**
     * Any child subjects on a record are ignored here. A null or empty contentImage picks the text
     * layout, and anything else picks the image layout.
     */
    override fun getItemType(data: List<TopicPageModel.Record>, position: Int): Int {
        return if (data[position].contentImage.isNullOrEmpty()) CONTENT_TEXT else CONTENT_IMAGE
    }
}
