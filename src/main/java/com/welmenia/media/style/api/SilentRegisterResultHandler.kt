/*
 * Delivers the UserInfo only when the response succeeded and carries data; otherwise it clears
 * MMKVTenantOwner and reports null.
 */
package com.welmenia.media.style.api

import com.welmenia.media.model.BaseModel
import com.welmenia.media.model.UserInfo
import com.welmenia.media.persistence.MMKVTenantOwner

internal class SilentRegisterResultHandler(private val block: (UserInfo?) -> Unit) :
    (BaseModel<UserInfo>) -> Unit {

    override fun invoke(model: BaseModel<UserInfo>) {
        if (model.isSuccess() && model.data != null) {
            model.data?.let { block.invoke(it) }
        } else {
            // A successful response with null data also takes this branch.
            MMKVTenantOwner.clear()
            block.invoke(null)
        }
    }

}
