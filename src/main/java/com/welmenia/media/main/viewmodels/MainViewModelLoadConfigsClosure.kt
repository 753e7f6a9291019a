/*
 * Loads a tenant's logo and configuration in parallel and stores them. The tenant code is
 * base64-decoded, both requests run concurrently in the given scope, and each successful reply is
 * routed by payload type to MMKVTenantOwner or Configuration. The callback runs afterwards on
 * success or failure, but not when there is no network.
 */
package com.welmenia.media.main.viewmodels

import android.util.Base64
import com.welmenia.media.global.Configuration
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.main.api.Api
import com.welmenia.media.model.Configs
import com.welmenia.media.model.LogoModel
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.utils.NetworkTools
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withTimeout

internal class MainViewModelLoadConfigsClosure(
    private val tenantCode: String,
    private val block: () -> Unit,
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!NetworkTools.isAvailableAsync()) {
            viewModel.showDisNetwork()
            return
        }
        try {
            // URL_SAFE decoding expects '-' and '_' in place of '+' and '/'; invalid input throws
            // and lands in the catch.
            val tTenant = String(Base64.decode(tenantCode, Base64.URL_SAFE))
            val list = listOf(
                scope.async { Api.service.getLogoByTenant(tTenant) },
                scope.async { Api.service.getConfiguration(tTenant) },
            )
            // One timeout covers both requests; if either fails or exceeds 2000 ms, nothing is
            // stored.
            val results = withTimeout(2000) { list.awaitAll() }

            results.map { data ->
                if (data.isSuccess() && data.data is LogoModel) {
                    (data.data as? LogoModel)?.apply {
                        // An all-null logo set for the origin tenant is replaced by a fresh
                        // LogoModel; other tenants keep the returned object even when empty.
                        MMKVTenantOwner.logo = when {
                            topNavigateDarkLogo == null
                                    && topNavigateLightLogo == null
                                    && loginLogo == null
                                    && aboutUsLogo == null
                                    && tenantCode == GlobalConfig.instance.originTenant -> LogoModel()
                            else -> this
                        }
                    }
                }
                if (data.isSuccess() && data.data is Configs) {
                    (data.data as? Configs)?.apply {
                        Configuration.instance.mConfigs = this
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            block()
        }
    }
}
