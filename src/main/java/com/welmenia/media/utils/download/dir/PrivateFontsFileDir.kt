/*
 * Save-path singleton whose getDir returns StorageUtils.privateFilesFontsPath, read again on every
 * call.
 */
package com.welmenia.media.utils.download.dir

import com.welmenia.media.utils.StorageUtils

object PrivateFontsFileDir : ISavePath {
    override fun getDir(): String {
        return StorageUtils.privateFilesFontsPath
    }
}
