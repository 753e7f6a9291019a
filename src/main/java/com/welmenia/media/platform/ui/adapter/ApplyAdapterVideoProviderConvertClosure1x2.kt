/*
 * Fills a video option builder for one post, using the post id as play tag, the video URL resolved
 * by `PathUtils.absolutePath` as the source, and the post title.
 */
package com.welmenia.media.platform.ui.adapter

import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.utils.PathUtils
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

internal class ApplyAdapterVideoProviderConvertClosure1x2(private val item: PlatformDetailModel) : (GSYVideoOptionBuilder) -> Unit {
    override fun invoke(builder: GSYVideoOptionBuilder) {
        builder.setPlayTag(this.item.id)
        builder.setUrl(PathUtils.absolutePath(this.item.videoUrl))
        builder.setVideoTitle(this.item.title)
    }
}
