/*
 * Builds the center's Retrofit services from the global config, and fetches the personal-center
 * page layout from the static host, keyed by the decoded tenant.
 */
package com.welmenia.media.center.api

import com.welmenia.media.center.model.CenterModel
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.model.BaseModel
import com.welmenia.media.network.Spider
import kotlinx.coroutines.flow.Flow

object Api {
    fun getMinePage(): Flow<BaseModel<CenterModel>> {
        return staticService.getMinePage(GlobalConfig.instance.tenantDecode)
    }

    /**
     * Each access calls Spider.create again with the current base URL.
     */
    val service: CenterService
        get() = Spider.create(GlobalConfig.instance.baseUrl, CenterService::class.java)

    private val staticService: StaticService
        get() = Spider.create(GlobalConfig.instance.baseStaticUrl, StaticService::class.java)
}
