/*
 * Save-path singleton whose getDir returns StorageUtils.picturesPath, read again on every call.
 */
package com.welmenia.media.utils.download.dir

import com.welmenia.media.utils.StorageUtils

object PicturesFileDir : ISavePath {
    override fun getDir(): String {
        return StorageUtils.picturesPath
    }
}
