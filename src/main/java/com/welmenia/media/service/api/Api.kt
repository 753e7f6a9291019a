/*
 * The service getter calls Spider.create with the current base URL on every access.
 */
package com.welmenia.media.service.api

import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.network.Spider

object Api {

    val service: ServiceService get() = Spider.create( GlobalConfig.getInstance().baseUrl,ServiceService::class.java)

}
