/*
 * Defines the contract for where downloads are saved: one getDir method returning a directory
 * path.
 */
package com.welmenia.media.utils.download.dir

interface ISavePath {
     fun getDir(): String
}
