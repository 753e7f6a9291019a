/*
 * Save-path singleton whose getDir returns StorageUtils.privateFilesTbsPath, read again on every
 * call.
 */
package com.welmenia.media.utils.download.dir

import com.welmenia.media.utils.StorageUtils

object PrivateTbsFileDir : ISavePath {
    override fun getDir(): String {
        return StorageUtils.privateFilesTbsPath
    }
}
