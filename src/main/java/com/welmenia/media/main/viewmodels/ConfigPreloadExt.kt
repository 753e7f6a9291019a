/*
 * Starts the tenant logo, platform Configs and navigation loads in parallel, then reports success
 * or failure once all of them have settled. The logo and Configs requests share one 5-second
 * timeout, and navigation has its own. Results are written into MMKVTenantOwner and the
 * Configuration singleton, not returned. A single launched coroutine waits for both deferreds and
 * picks which callback to run.
 */
package com.welmenia.media.main.viewmodels

import com.blankj.utilcode.util.LogUtils
import com.welmenia.media.global.Configuration
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.main.api.Api
import com.welmenia.media.model.Configs
import com.welmenia.media.model.LogoModel
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.utils.sdk.BuglySDK
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.milliseconds

/**
 * 并行加载 Logo、平台 Configs 等配置（各自 [withTimeout] 5s）。
 * [onCompleteAction] 在全部加载成功后调用；任一失败则调用 [onErrorAction]（含超时）。
 */
fun CoroutineScope.loadConfigs(
    onCompleteAction: () -> Unit = {},
    onErrorAction: (Throwable) -> Unit = {}
) {
    // The tenant is read once, so both requests use the same value.
    val tenantDecode = GlobalConfig.tenantDecode
    val start = System.currentTimeMillis()

    val logosAndConfigs = async {
        // This timeout covers both requests together, so the slower of the two decides whether it
        // expires.
        withTimeout(5000.milliseconds) {
            listOf(
                async { Api.service.getLogoByTenant(tenantDecode) },
                async { Api.service.getConfiguration(tenantDecode) }
            ).awaitAll().forEach { baseModel ->
                when {
                    // The branch is chosen by the data's type. An unsuccessful response matches no
                    // branch and is skipped without raising an error.
                    baseModel.isSuccess() && baseModel.data is LogoModel -> {
                        val logoModel = (baseModel.data as? LogoModel) ?: return@forEach
                        // An empty LogoModel is stored only when all four logos are null and the
                        // tenant is the origin tenant.
                        if (
                            logoModel.topNavigateDarkLogo == null &&
                            logoModel.topNavigateLightLogo == null &&
                            logoModel.loginLogo == null &&
                            logoModel.aboutUsLogo == null &&
                            GlobalConfig.isOriginTenant()
                        ) {
                            MMKVTenantOwner.logo = LogoModel()
                        } else {
                            MMKVTenantOwner.logo = logoModel
                        }
                    }

                    baseModel.isSuccess() && baseModel.data is Configs -> {
                        (baseModel.data as? Configs)?.let { configuration ->
                            Configuration.getInstance().apply {
                                mConfigs = configuration
                            }
                        }
                    }
                }
            }
        }
    }

    val navigationDeferred = async {
        // The navigation load runs alongside the logo and Configs load under its own separate
        // 5-second limit.
        withTimeout(5000.milliseconds, ConfigPreloadExtLoadConfigsS2Closure1x1())
    }

    launch {
        try {
            // awaitAll throws the first failure, including a timeout, so onCompleteAction runs
            // only if both loads finish.
            listOf(logosAndConfigs, navigationDeferred).awaitAll()
            onCompleteAction.invoke()
        } catch (throwable: Throwable) {
            LogUtils.dTag("EGG_MAN", "e = ${throwable.message}")
            onErrorAction.invoke(throwable)
            // The callback runs before the exception is reported to Bugly.
            BuglySDK.postCatchedException(throwable)
        } finally {
            // Runs on success and on failure, logging the total milliseconds since start.
            LogUtils.dTag("EGG_MAN", "time = ${System.currentTimeMillis() - start}")
        }
    }
}
