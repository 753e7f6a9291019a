/*
 * Turns relative resource paths into full URLs on the tenant domain and can add a token query or a
 * time-limited signature. absolutePath only prefixes the domain. getSignUrl also signs the URL
 * when the configured anti-theft address looks like a domain and occurs in it. The signature comes
 * from SignHelper over a path and an expiry in epoch seconds, appended as wsSecret and wsTime.
 */
package com.welmenia.media.utils

import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.TimeUtils
import com.welmenia.media.extensions.urlEncode
import com.welmenia.media.global.Configuration
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.network.SignHelper
import com.welmenia.media.persistence.MMKVTenantOwner
import java.net.URL
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

object PathUtils {

    private const val VALID_TIME = 60

    /**
     * Returns the absolute address to load resource
     * @param relativePath resource relativePath path
     */
    @JvmStatic
    fun absolutePath(relativePath: String?): String {
        val host = MMKVTenantOwner.domain
        if (relativePath.isNullOrEmpty()) {
            return ""
        }
        // Encoding happens before the URL test, so isURL sees the encoded form.
        var path = relativePath.urlEncode()  //中文URL encode处理
        if (!RegexUtils.isURL(path)) {
            // Host and path are joined as they are, with no slash added, unlike in getSignUrl.
            path = "$host$path"
        }
        return path
    }

    fun withTokenUrl(url: String?): String {
        url ?: return ""
        // With a blank token the URL comes back unchanged. Otherwise the separator depends on
        // whether "?" occurs anywhere in the URL.
        if (UserSaved.baseToken.isNotBlank()) {
            if (url.contains("?")) {
                return "${url}&scToken=${UserSaved.baseToken}&scTenant=${GlobalConfig.instance.tenant}"
            }
            return "${url}?scToken=${UserSaved.baseToken}&scTenant=${GlobalConfig.instance.tenant}"
        }
        return url
    }

    /**
     * 获取格式化URL地址
     */
    fun getSignUrl(relativePath: String?): String {
        val host = MMKVTenantOwner.domain
        // Expiry in seconds, VALID_TIME ahead. Example: 1,000,000,000,000 ms becomes 1,000,000,000
        // s, plus 60 gives 1,000,000,060.
        val newTime = (TimeUtils.getNowMills() / 1000L) + VALID_TIME

        if (relativePath.isNullOrEmpty()) {
            return ""
        }
        var newPath = relativePath.urlEncode() //中文URL encode处理
        if (!RegexUtils.isURL(newPath)) {
            if (newPath.startsWith("/")) {
                newPath = "$host$newPath"
            } else {
                newPath = "$host/$newPath"
            }
        }
        val configs = Configuration.instance.mConfigs
        val address = configs?.antiTheftChainAddress
        // With no config or no address configured, the URL is returned unsigned.
        address ?: return newPath
        if (address.isNotEmpty() && containsDomain(address)) {

            // A plain substring test, so the address may appear anywhere in the URL.
            if (newPath.contains(address)) {
                if (newPath.startsWith("rtmp")) {
                    val regex = Pattern.compile("rtmp://[^/]+/(.*)")
                    val urlMatcher = regex.matcher(newPath)
                    var hash: String = ""
                    if (urlMatcher.find()) {
                        hash = urlMatcher.group(1)
                    }
                    if (hash.isNotEmpty()) {
                        newPath += "?wsSecret=" + SignHelper.handleUrlSign(
                            hash, newTime.toString()
                        ) + "&wsTime=" + newTime
                    } else {
                        newPath = ""
                    }
                } else {
                    val url = URL(newPath)
                    // Signs URL.path, which starts with "/" and excludes any query; the signature
                    // is appended with "&" when a query already exists, otherwise with "?".
                    newPath += (if (url.query != null) "&" else "?") + "wsSecret=" + SignHelper.handleUrlSign(
                        url.path,
                        newTime.toString()
                    ) + "&wsTime=" + newTime
                }
            }
        }
        return newPath
    }

    private fun containsDomain(url: String): Boolean {
        // A loose pattern: the scheme is optional, and any dotted name ending in a 2–6 letter
        // suffix matches.
        val domainPattern = "(https?://)?([\\da-z.-]+)\\.([a-z.]{2,6})[/\\w .-]*/?"
        val regex = Regex(domainPattern)
        return regex.containsMatchIn(url)
    }

}
