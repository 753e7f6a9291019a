/*
 * Creates service proxies through Spider for two hosts: VideoService on baseUrl and StaticService
 * on baseStaticUrl. Video detail by jump id is read from the static host, with GlobalConfig's
 * tenantDecode filling the tenant path segment.
 */
package com.welmenia.media.video.api

import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.model.BaseModel
import com.welmenia.media.network.Spider
import com.welmenia.media.video.model.VideoDetailModel
import kotlinx.coroutines.Deferred

object Api {

    fun getService(): VideoService {
        // Spider.create is called again on each call to this method.
        return Spider.create(
            GlobalConfig.instance.baseUrl,
            VideoService::class.java
        )
    }

    private fun getStaticService(): StaticService {
        return Spider.create(
            GlobalConfig.instance.baseStaticUrl,
            StaticService::class.java
        )
    }

    fun getDetailVideoUrlAsync(jumpId: String): Deferred<BaseModel<VideoDetailModel>> {
        return getStaticService().getDetailVideoUrlAsync(GlobalConfig.instance.tenantDecode, jumpId)
    }
}
