/*
 * Contract for types that expose an MMKV store and its mmap ID.
 */
package com.welmenia.media.extensions

import com.tencent.mmkv.MMKV

interface IMMKVOwner {

    /**
     * mmap ID
     */
    val mmapID: String

    val mmkv: MMKV
}
