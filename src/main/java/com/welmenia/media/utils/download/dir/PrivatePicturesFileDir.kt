/*
 * Save-path singleton whose getDir returns StorageUtils.privateFilesPicturesPath, read again on
 * every call.
 */
package com.welmenia.media.utils.download.dir

import com.welmenia.media.utils.StorageUtils

object PrivatePicturesFileDir : ISavePath {
    override fun getDir(): String {
        return StorageUtils.privateFilesPicturesPath
    }
}
