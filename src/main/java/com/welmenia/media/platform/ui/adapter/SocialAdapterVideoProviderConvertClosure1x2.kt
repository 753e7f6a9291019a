/*
 * Fills a video player option builder for one social item: the item id becomes the play tag, the
 * video URL goes through PathUtils.absolutePath, and the title is set.
 */
package com.welmenia.media.platform.ui.adapter

import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.utils.PathUtils
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

internal class SocialAdapterVideoProviderConvertClosure1x2(private val item: PlatformDetailModel) :
    Function1<GSYVideoOptionBuilder, Unit> {
    override fun invoke(builder: GSYVideoOptionBuilder) {
        builder.setPlayTag(item.id)
        builder.setUrl(PathUtils.absolutePath(item.videoUrl))
        builder.setVideoTitle(item.title)
    }
}
