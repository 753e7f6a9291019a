/*
 * Fills a video player option builder from a list item: jumpId becomes the play tag, the video URL
 * is resolved through PathUtils, and the title is set.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import com.welmenia.media.style.model.DataListModel
import com.welmenia.media.utils.PathUtils
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

internal class ItemApplyProviderSetupVideoClosure1x2(
    private val item: DataListModel,
) : (GSYVideoOptionBuilder) -> Unit {
    override fun invoke(builder: GSYVideoOptionBuilder) {
        builder.setPlayTag(item.jumpId)
        builder.setUrl(PathUtils.absolutePath(item.videoUrl))
        builder.setVideoTitle(item.title)
    }
}
