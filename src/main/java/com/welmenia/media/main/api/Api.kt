/*
 * Builds the main module's HTTP service proxies through Spider.create. MainService uses
 * GlobalConfig's base URL and StaticService uses its static base URL, and both are read again on
 * every call. The bottom-tab helpers pass the decoded tenant as a path segment and return the
 * service's Flow unchanged.
 */
package com.welmenia.media.main.api

import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.network.Spider

object Api {
    /**
     * This is a getter, so every access calls getService again; nothing is stored in this object.
     */
    val service @JvmName("service") get() = getService()

    fun getService(): MainService {
        return Spider.create(GlobalConfig.instance.baseUrl, MainService::class.java)
    }

    private fun getStaticService(): StaticService {
        return Spider.create(GlobalConfig.instance.baseStaticUrl, StaticService::class.java)
    }

    /*
    获取底部主标签:
     */
    fun getBottomTab() = getStaticService().getBottomTab(GlobalConfig.instance.tenantDecode)

    fun getBottomTabById(nodeId: String) = getStaticService().getBottomTabById(GlobalConfig.instance.tenantDecode, nodeId)

    /**
     * Tabs of the given template; a null id means the default template's menu file.
     */
    fun getBottomTabByTemplateId(templateId: String?) = templateId?.let { getBottomTabById(it) } ?: getBottomTab()

    /**
     * The template id is sent in the POST body under the key "id".
     */
    fun getSkinInfoByTemplateId(templateId: String) = getService().getAppSkinInfoByNodeId(mapOf("id" to templateId))
}
