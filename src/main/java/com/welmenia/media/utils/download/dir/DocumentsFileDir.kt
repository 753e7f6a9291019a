/*
 * Supplies the documents path held by StorageUtils as an ISavePath directory.
 */
package com.welmenia.media.utils.download.dir

import com.welmenia.media.utils.StorageUtils

object DocumentsFileDir : ISavePath {
	override fun getDir(): String {
		return StorageUtils.documentsPath
	}
}
