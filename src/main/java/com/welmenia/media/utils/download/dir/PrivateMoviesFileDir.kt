/*
 * Save-path singleton whose getDir returns StorageUtils.privateFilesMoviesPath, read again on
 * every call.
 */
package com.welmenia.media.utils.download.dir

import com.welmenia.media.utils.StorageUtils

object PrivateMoviesFileDir : ISavePath {
    override fun getDir(): String {
        return StorageUtils.privateFilesMoviesPath
    }
}
