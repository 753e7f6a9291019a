/*
 * Supplies a new related-news adapter every time it is invoked and keeps no state.
 */
package com.welmenia.media.news.ui.activity

import com.welmenia.media.news.ui.adapter.RelatedRecommendAdapter

/**
 * 相关新闻适配器
 */
internal object NewsDetailActivityMRelevantNewsAdapterClosure2 : () -> RelatedRecommendAdapter {

    override fun invoke(): RelatedRecommendAdapter {
        return RelatedRecommendAdapter()
    }
}
