/*
 * Save-path singleton whose getDir returns StorageUtils.privateFilesPath, read again on every
 * call.
 */
package com.welmenia.media.utils.download.dir

import com.welmenia.media.utils.StorageUtils

object PrivateFileDir : ISavePath {
    override fun getDir(): String {
        return StorageUtils.privateFilesPath
    }
}
