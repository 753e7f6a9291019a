/*
 * Reads the tenant and server settings from string, bool and array resources through the
 * application context, plus the tenant stored in MMKVAppSettings. Nothing is cached: each getter
 * re-reads on every access, so a tenant saved to MMKVAppSettings.tenant shows at once in tenant,
 * tenantDecode and isOriginTenant. The companion holds the singleton and static shortcuts to it.
 */
package com.welmenia.media.global

import androidx.annotation.BoolRes
import com.welmenia.media.R
import com.welmenia.media.extensions.applicationContext
import com.welmenia.media.extensions.base64Decode
import com.welmenia.media.model.Tenant
import com.welmenia.media.persistence.MMKVAppSettings

/**
 * Tenant and server configuration. The tenant is the Base64 code the server takes; the chosen one
 * is kept in MMKVAppSettings.tenant, the built-in one is the `origin_tenant` setting. Every base
 * address is the `server_url` setting.
 */
class GlobalConfig private constructor() {

    /**
     * A null or empty stored tenant falls back to originTenant. The JvmName keeps this getter from
     * clashing on the JVM with getTenant() below, and tenantDecode, authQQ and authWeibo are
     * renamed for the same reason.
     */
    @get:JvmName("tenant")
    val tenant: String get() = MMKVAppSettings.tenant.takeUnless { it.isNullOrEmpty() } ?: originTenant

    @get:JvmName("tenantDecode")
    val tenantDecode: String get() = tenant.base64Decode()

    val originTenant: String get() = setting(R.string.origin_tenant)

    val baseUrl: String get() = setting(R.string.server_url)
    val baseStaticUrl: String get() = baseUrl
    val baseResourceUrl: String get() = baseUrl
    val baseWsUrl: String get() = baseUrl.replaceFirst("http", "ws")

    val authorization: String get() = setting(R.string.client_authorization)

    val isShowIntegral get() = flag(R.bool.show_integral)
    val isMianYang get() = flag(R.bool.mian_yang)
    @get:JvmName("authQQ")
    val isAuthQQ get() = flag(R.bool.auth_qq)
    @get:JvmName("authWeibo")
    val isAuthWeibo get() = flag(R.bool.auth_weibo)
    val isV3TrackEnable get() = flag(R.bool.v3_track_enable)
    val isSobeyTrackEnable get() = flag(R.bool.sobey_track_enable)
    val isOldTrackEnable get() = flag(R.bool.old_track_enable)
    val isListenNewsEnable get() = flag(R.bool.listen_news_enable)
    val isUseSampleDate get() = flag(R.bool.use_sample_date)
    val isShowPolitically get() = flag(R.bool.show_politically)
    val isShowAttrLogo get() = flag(R.bool.show_attr_logo)

    fun getTenant() = tenant
    fun getTenantDecode() = tenantDecode
    fun isAuthQQ() = isAuthQQ
    fun isAuthWeibo() = isAuthWeibo

    fun useOneKeyLogin() = flag(R.bool.one_key_login)

    /**
     * An empty setting comes back as null, so callers can test for a missing number with a null
     * check.
     */
    fun licenseNumber(): String? = setting(R.string.license_number).ifEmpty { null }

    fun programLicenseNumber(): String? = setting(R.string.program_license_number).ifEmpty { null }

    private fun setting(id: Int): String = applicationContext().getString(id)

    private fun flag(@BoolRes id: Int) = applicationContext().resources.getBoolean(id)

    companion object {
        @JvmField
        val instance = GlobalConfig()

        @JvmStatic
        fun getInstance() = instance

        val curTenant get() = instance.tenant
        val originTenant get() = instance.originTenant
        val tenantDecode get() = instance.tenantDecode
        val isSobeyTrackEnable get() = instance.isSobeyTrackEnable

        // Compares the effective tenant, so it is also true when no tenant is stored.
        fun isOriginTenant() = instance.tenant == instance.originTenant

        /** The tenant for a Base64 code, with its language from the `tenant_languages` setting (Chinese when not listed). */
        fun getNewTenant(code: String?): Tenant {
            // Each entry is code=language. Splitting at the last '=' keeps the padding '=' of a
            // Base64 code, e.g. "xy===3" gives code "xy==" and language 3.
            val language = applicationContext().resources.getStringArray(R.array.tenant_languages)
                .firstOrNull { it.substringBeforeLast('=') == code }?.substringAfterLast('=')?.toIntOrNull()
            return Tenant(code.orEmpty(), language ?: 1)
        }
    }
}
