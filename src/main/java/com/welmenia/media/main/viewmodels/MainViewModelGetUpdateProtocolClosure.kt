/*
 * When the network is available, requests the protocol with argument 5 and, on success, saves its
 * version as the agreement version; any failure is only printed.
 */
package com.welmenia.media.main.viewmodels

import com.welmenia.media.main.api.Api
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.utils.NetworkTools
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

internal class MainViewModelGetUpdateProtocolClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!NetworkTools.isAvailableAsync()) return
        try {
            // A reply slower than 2000 ms throws a timeout, caught below, leaving the stored
            // version untouched.
            val data = withTimeout(2000) { Api.service.getProtocolAsync(5).await() }
            if (data.isSuccess()) {
                MMKVTenantOwner.agreementVersion = data.data?.version
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
