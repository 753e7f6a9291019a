/*
 * Builds a new PlatformService from the current global base URL on every read of service.
 */
package com.welmenia.media.platform.api

import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.network.Spider

object Api {
  val service: PlatformService get() {
    return Spider.create(GlobalConfig.instance.baseUrl, PlatformService::class.java)
  }
}
