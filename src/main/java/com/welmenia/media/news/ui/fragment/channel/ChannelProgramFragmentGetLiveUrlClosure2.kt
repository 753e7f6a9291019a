/*
 * Adds the program's timeStart and timeEnd to an OkHttp URL builder as the starttime and endtime
 * query parameters.
 */
package com.welmenia.media.news.ui.fragment.channel

import com.welmenia.media.news.model.LookBackItemModel
import okhttp3.HttpUrl

internal class ChannelProgramFragmentGetLiveUrlClosure2(
    private val model: LookBackItemModel,
) : (HttpUrl.Builder) -> Unit {
    override fun invoke(builder: HttpUrl.Builder) {
        builder.addQueryParameter("starttime", model.timeStart)
        builder.addQueryParameter("endtime", model.timeEnd)
    }
}
