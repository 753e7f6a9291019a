/*
 * Splits item rebinding into two overridable hooks, interact and follow, which do nothing by
 * default. A full bind runs both hooks, and a payload bind runs only the one its payload selects.
 */
package com.welmenia.media.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 支持增量更新的基础Provider
 */
abstract class BasePayloadItemProvider<T> : BaseItemProvider<T>() {

    override fun convert(helper: BaseViewHolder, item: T) {
        payloadInteract(helper, item)
        payloadFollow(helper, item)
    }

    override fun convert(helper: BaseViewHolder, item: T, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            // The else-if means that when both payload strings are present, only payloadInteract
            // runs. An unrecognized payload updates nothing.
            if (payloads.contains("payload_interact")) {
                payloadInteract(helper, item)
            } else if (payloads.contains("payload_follow")) {
                payloadFollow(helper, item)
            }
        } else {
            // An empty payload list means a full rebind, so both hooks run.
            convert(helper, item)
        }
    }

    open fun payloadInteract(helper: BaseViewHolder, item: T) {

    }

    open fun payloadFollow(helper: BaseViewHolder, item: T) {

    }
}
