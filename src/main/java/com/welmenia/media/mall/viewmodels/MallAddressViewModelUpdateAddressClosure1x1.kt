package com.welmenia.media.mall.viewmodels

import com.welmenia.media.extensions.toast
import kotlinx.coroutines.flow.FlowCollector

// Shows the error of a failed address update as a toast.
internal class MallAddressViewModelUpdateAddressClosure1x1 : suspend (FlowCollector<String>, Throwable) -> Unit {

    /**
     * Only the message is shown; the collector is unused, so the flow completes without emitting.
     */
    override suspend fun invoke(collector: FlowCollector<String>, e: Throwable) {
        toast(e.message)
    }
}
