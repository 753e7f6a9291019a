/*
 * Opens the details screen for the news item's media group when the layout is clicked. It passes
 * the group id, group name and batch code along with fixed jump codes.
 */
package com.welmenia.media.news.ui.activity

import android.view.View

import com.welmenia.media.news.model.NewsDetailModel
import com.welmenia.media.style.common.startDetails

/**
 * 媒体布局点击
 */
internal class NewsDetailActivitySetupMediaLayoutClosure(
    private val model: NewsDetailModel
) : (View) -> Unit {

    override fun invoke(view: View) {
        startDetails(
            jumpType = "2",
            jumpContentType = "24",
            jumpId = model.groupId,
            columnName = model.groupName,
            batchCode = model.batchCode
        )

    }
}
