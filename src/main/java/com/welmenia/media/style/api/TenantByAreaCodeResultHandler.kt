/*
 * Calls onSuccess only for a successful response with a non-empty list; otherwise nothing runs.
 */
package com.welmenia.media.style.api

import com.welmenia.media.model.BaseModel
import com.welmenia.media.style.model.TenantModel

internal class TenantByAreaCodeResultHandler(private val onSuccess: (TenantModel) -> Unit) :
    (BaseModel<List<TenantModel>>) -> Unit {
    override fun invoke(it: BaseModel<List<TenantModel>>) {
        if (it.isSuccess()) {
            val data = it.data
            if (!data.isNullOrEmpty()) {
                // With three tenants, only index 0 is passed on and the rest are dropped.
                onSuccess.invoke(data[0])
            }
        }
    }
}
