/*
 * Copies each reported follow state into the model's group fan flag, with no other effect.
 */
package com.welmenia.media.news.ui.activity

import com.welmenia.media.news.model.NewsDetailModel

/**
 * 介质信息关注
 */
internal class NewsDetailActivitySetupFollowButtonClosure1x1(private val model: NewsDetailModel) : (Boolean) -> Unit {

    override fun invoke(isFollow: Boolean) {
        model.groupIsFans = isFollow
    }
}
