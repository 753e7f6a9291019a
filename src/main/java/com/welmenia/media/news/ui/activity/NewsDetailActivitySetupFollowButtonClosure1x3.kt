/*
 * Writes each reported follow state straight into the model's group fan flag and does nothing
 * else.
 */
package com.welmenia.media.news.ui.activity

import com.welmenia.media.news.model.NewsDetailModel

/**
 * 关注监听
 */
internal class NewsDetailActivitySetupFollowButtonClosure1x3(private val model: NewsDetailModel) : (Boolean) -> Unit {

    override fun invoke(isFollow: Boolean) {
        model.groupIsFans = isFollow
    }
}
