/*
 * On any error, calls MMKVTenantOwner.clear() first and then reports a null UserInfo to the
 * callback.
 */
package com.welmenia.media.style.api

import com.welmenia.media.model.UserInfo
import com.welmenia.media.persistence.MMKVTenantOwner

internal class SilentRegisterErrorHandler(private val block: (UserInfo?) -> Unit) :
    (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        MMKVTenantOwner.clear()
        block.invoke(null)
    }
    
}
