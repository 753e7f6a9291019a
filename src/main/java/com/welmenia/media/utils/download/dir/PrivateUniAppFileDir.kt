/*
 * Save-path singleton whose getDir returns StorageUtils.privateFilesUniAppPath, read again on
 * every call.
 */
package com.welmenia.media.utils.download.dir

import com.welmenia.media.utils.StorageUtils

object PrivateUniAppFileDir : ISavePath {
    override fun getDir(): String {
        return StorageUtils.privateFilesUniAppPath
    }
}
