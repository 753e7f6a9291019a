/*
 * Fetches launcher data, a protocol and an ad list, each limited to two seconds, and turns any
 * failure into a fallback result.
 */
package com.welmenia.media.main.viewmodels

import com.welmenia.media.extensions.error
import com.welmenia.media.main.api.Api
import com.welmenia.media.main.model.AdModel
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.model.AProtocol
import com.welmenia.media.utils.VersionUtils
import kotlinx.coroutines.withTimeout

class LauncherViewModel : BaseViewModel() {
    /**
     * Pairs the fetched protocol with whether the stored agreement version needs upgrading; a
     * timeout or any other error is logged and yields AProtocol(false).
     */
    suspend fun protocolUpdate() = try {
        val version = withTimeout(TIMEOUT) {
            Api.service.getProtocolAsync(5).await()
        }
        AProtocol(
            version.data,
            VersionUtils.checkNeedUpgrade(MMKVTenantOwner.agreementVersion, version.data?.version)
        )
    } catch (error: Throwable) {
        error.message.error()
        AProtocol(false)
    }


    suspend fun getAdvertisementList(): AdModel? {
        return try {
            withTimeout(TIMEOUT) {
                Api.service.getAdAsync().await()
            }.data?.takeUnless {
                it.voList.isNullOrEmpty()
            }
        } catch (e: Throwable) {
            e.message.error()
            null
        }
    }

    companion object {
        /**
         * Milliseconds, passed to withTimeout.
         */
        private const val TIMEOUT = 2000L
    }
}
