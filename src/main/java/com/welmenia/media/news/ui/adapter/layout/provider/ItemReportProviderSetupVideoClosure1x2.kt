/*
 * Setup callback that fills a GSY video option builder with a report item's jump id as play tag,
 * its video address passed through PathUtils, and its title.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import com.welmenia.media.style.model.DataListModel
import com.welmenia.media.utils.PathUtils
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

internal class ItemReportProviderSetupVideoClosure1x2(
    private val model: DataListModel
) : (GSYVideoOptionBuilder) -> Unit {

    override fun invoke(builder: GSYVideoOptionBuilder) {
        builder.setPlayTag(model.jumpId)
        builder.setUrl(PathUtils.absolutePath(model.videoUrl))
        builder.setVideoTitle(model.title)
    }

}
