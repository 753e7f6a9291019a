/*
 * Exposes the mall service, built by Spider.create on every read using GlobalConfig's base URL at
 * that moment.
 */
package com.welmenia.media.mall.api

import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.network.Spider

object Api {

    val service: MallService get() {
        return Spider.create(
            baseUrl = GlobalConfig.instance.baseUrl,
            MallService::class.java
        )
    }
}
