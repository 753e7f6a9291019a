/*
 * Fills a video player option builder from a social item.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import com.welmenia.media.style.model.DataListModel
import com.welmenia.media.utils.PathUtils
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

class ItemSocialProviderSetupVideoClosure1x2(private val model: DataListModel) : (GSYVideoOptionBuilder) -> Unit {
    override fun invoke(builder: GSYVideoOptionBuilder) {
        // The item's jump id becomes the play tag.
        builder.setPlayTag(model.jumpId)
        // The video URL is passed through PathUtils.absolutePath before use.
        builder.setUrl((PathUtils.absolutePath(model.videoUrl)))
        builder.setVideoTitle(model.title)
    }
}
