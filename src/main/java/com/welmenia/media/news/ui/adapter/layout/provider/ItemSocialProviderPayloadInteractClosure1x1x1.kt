/*
 * Opens the details screen when invoked as a no-argument callback, taking the jump id, title and
 * batch code from the item and the column id and name from the provider at the moment of the call.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.model.DataListModel

// 跳转到详情页
class ItemSocialProviderPayloadInteractClosure1x1x1(
    private val model: DataListModel,
    private val provider: ItemSocialProvider
) : () -> Unit {
    override fun invoke() {
        startDetails(
            jumpType = "2",
            jumpContentType = "29",
            jumpId = model.jumpId,
            jumpTitle = model.title,
            columnId = provider.columnId,
            columnName = provider.columnName,
            batchCode = model.batchCode
        )
    }
}
