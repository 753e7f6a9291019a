/*
 * Shows topic records in one list with three layouts and picks a provider for each row from the
 * record's content. Each provider is registered under its type constant with a layout from the
 * style module and the shared column id, and getItemType sends each record to one of them.
 */
package com.welmenia.media.news.ui.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.welmenia.media.news.model.TopicPageModel
import com.welmenia.media.news.ui.adapter.topic.TopicChildSubjectProvider
import com.welmenia.media.news.ui.adapter.topic.TopicContentImageProvider
import com.welmenia.media.news.ui.adapter.topic.TopicContentTextProvider
import com.welmenia.media.style.R

class TopicAdapter(
    columnId: String?
) : BaseProviderMultiAdapter<TopicPageModel.Record>() {

    companion object {
        const val CHILD_SUBJECT = 1
        const val CONTENT_IMAGE = 2
        const val CONTENT_TEXT = 3
    }

    init {
        addItemProvider(
            TopicChildSubjectProvider(
                CHILD_SUBJECT,
                R.layout.app_list_item,
                columnId
            )
        )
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
     * Child subjects take priority, so a record with any child subject is CHILD_SUBJECT even if it
     * has an image. Otherwise a non-empty contentImage gives CONTENT_IMAGE, and a null or empty
     * one gives CONTENT_TEXT.
     */
    override fun getItemType(data: List<TopicPageModel.Record>, position: Int): Int {
        return if (data[position].childSubjectList.isNullOrEmpty()) {
            if (data[position].contentImage.isNullOrEmpty()) CONTENT_TEXT else CONTENT_IMAGE
        } else {
            CHILD_SUBJECT
        }
    }
}
