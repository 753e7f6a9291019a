/*
 * Fills a video option builder for one report item. It sets the play tag, the resolved video
 * address and the title.
 */
package com.welmenia.media.platform.ui.adapter

import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.utils.PathUtils
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

internal class ReportAdapterVideoProviderConvertClosure1x2(private val item: PlatformDetailModel) : Function1<GSYVideoOptionBuilder, Unit> {
    override fun invoke(builder: GSYVideoOptionBuilder) {
        // The item id is used as the play tag, which ties the player to this row.
        builder.setPlayTag(item.id)
        // The stored video URL is passed through absolutePath before it is used.
        builder.setUrl(PathUtils.absolutePath(item.videoUrl))
        builder.setVideoTitle(item.title)
    }
}
