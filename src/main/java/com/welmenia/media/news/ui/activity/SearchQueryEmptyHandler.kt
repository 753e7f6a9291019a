/*
 * Shows the recent-search panel and hides the results list when the query becomes empty; non-empty
 * queries leave both views unchanged.
 */
package com.welmenia.media.news.ui.activity

import android.view.View

/**
 * 当输入框内容为空时, 展示最后搜索内容列表
 */
internal class SearchQueryEmptyHandler(private val activity: SearchActivity) : suspend (String) -> Unit {

    override suspend fun invoke(query: String) {
        if (query.isEmpty()) {
            activity.binding.lastSearchRoot.visibility = View.VISIBLE
            activity.binding.searchListRoot.visibility = View.GONE
        }
    }
}
