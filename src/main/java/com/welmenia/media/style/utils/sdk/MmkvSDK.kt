package com.welmenia.media.style.utils.sdk

import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.persistence.MMKVTenantOwner

object MmkvSDK {

    /**
     * Touches the tenant and the MMKV domain so both are loaded on first access; the values are
     * discarded.
     */
    fun init() {
        // Reads the tenant and its MMKV domain; the values are not used here
        GlobalConfig.instance.tenant
        MMKVTenantOwner.domain
    }
}
